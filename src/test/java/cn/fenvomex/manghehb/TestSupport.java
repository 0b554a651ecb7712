package cn.fenvomex.manghehb;

import cn.fenvomex.manghehb.data.local.BoxSource;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.ProvinceSource;
import cn.fenvomex.manghehb.data.local.UserSource;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static fields from one test to the next, while each test gets a new
 * application and empty preferences: the stores that cache their preferences are dropped so each
 * test starts as a fresh install.
 */
public final class TestSupport {
    private TestSupport() {}

    public static void freshInstall() throws Exception {
        for (Class<?> store : new Class<?>[]{CommonSource.class, UserSource.class, BoxSource.class, ProvinceSource.class}) {
            Field field = store.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
