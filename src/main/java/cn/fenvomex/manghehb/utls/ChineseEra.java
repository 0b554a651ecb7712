/*
 * Maps a year to a pair of strings taken from two fixed tables, which cycle every 10 and every 12
 * years counted from 1924.
 */
package cn.fenvomex.manghehb.utls;

class ChineseEra {
    String[] sHeavenlyStems = {
            "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd",
            "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd"};

    String[] sEarthlyBranches = {
            "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd", "\u00ee", "\ufffd\ufffd", "\ufffd\ufffd",
            "\ufffd\ufffd", "\u03b4", "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd"};

    int iYear;

    public ChineseEra() {
    }

    public ChineseEra(int year) {
        // Years outside 1902–2049 fall back to 1981.
        if (year < 2050 && year > 1901)
            iYear = year;
        else
            iYear = 1981;
    }

    public String toString() {
        int i = iYear - 1924; // 以1924年为基准年计算
        // The +10 and +12 keep the indices non-negative for years before 1924; 1981 gives i=57 and
        // indices 7 and 9.
        return sHeavenlyStems[(i % 10 + 10) % 10] + sEarthlyBranches[(i % 12 + 12) % 12];
    }
}
