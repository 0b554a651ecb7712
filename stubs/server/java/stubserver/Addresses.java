package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The users' receiving addresses (seed "addresses"), shared by the address screens and every
 * purchase that ships goods. status 2 marks the user's default address, 1 the others.
 */
final class Addresses {

    /** One address, in the fields of the app's ReceiveAddressBean. */
    static final class Address {
        int id;
        int user_id;
        String name;
        String tel;
        String province;
        String city;
        String area;
        String address;
        int status = 1;
    }

    final List<Address> all;
    private final Store store;

    private Addresses(Store store) {
        this.store = store;
        all = store.section("addresses", new TypeToken<List<Address>>() { }.getType());
    }

    static Addresses of(Store s) {
        return s.shared(Addresses.class, Addresses::new);
    }

    /** The user's addresses, the default first. */
    List<Address> of(int userId) {
        List<Address> out = new ArrayList<>();
        for (Address a : all) {
            if (a.user_id == userId) {
                if (a.status == 2) {
                    out.add(0, a);
                } else {
                    out.add(a);
                }
            }
        }
        return out;
    }

    /** The user's address with this id; fails with the app's message when there is none. */
    Address find(int userId, String id) {
        if (id == null || id.trim().isEmpty()) {
            throw ApiException.fail("请选择收货地址");
        }
        for (Address a : all) {
            if (a.user_id == userId && String.valueOf(a.id).equals(id.trim())) {
                return a;
            }
        }
        throw ApiException.fail("收货地址不存在");
    }

    /** The user's default address, else the first one, else null. */
    Address defaultOf(int userId) {
        List<Address> mine = of(userId);
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** Makes {@code a} the only default address of its user. */
    void makeDefault(Address a) {
        for (Address other : all) {
            if (other.user_id == a.user_id) {
                other.status = other == a ? 2 : 1;
            }
        }
    }

    Address add(int userId) {
        int highest = 0;
        for (Address a : all) {
            highest = Math.max(highest, a.id);
        }
        Address a = new Address();
        a.id = store.nextId("address", highest);
        a.user_id = userId;
        all.add(a);
        return a;
    }

    /** The address as the app's ReceiveAddressBean. */
    static Map<String, Object> bean(Address a) {
        return Bean.of("id", String.valueOf(a.id), "name", a.name, "tel", a.tel,
                "province", a.province, "city", a.city, "area", a.area, "address", a.address,
                "status", a.status);
    }
}
