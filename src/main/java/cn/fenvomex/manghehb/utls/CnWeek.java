/*
 * Builds a weekday label from a fixed prefix plus the entry at iWeek, inherited from Week, which
 * must be 0–6 for the seven-entry table.
 */
package cn.fenvomex.manghehb.utls;

class CnWeek extends Week {

    private String[] sCnWeek =
            {"\ufffd\ufffd", "\u04bb", "\ufffd\ufffd", "\ufffd\ufffd", "\ufffd\ufffd",
                    "\ufffd\ufffd", "\ufffd\ufffd"};

    public CnWeek() {
    }

    public CnWeek(int w) {
        super(w);
    }

    public String toString() {
        return "\ufffd\ufffd\ufffd\ufffd" + sCnWeek[iWeek];
    }
}
