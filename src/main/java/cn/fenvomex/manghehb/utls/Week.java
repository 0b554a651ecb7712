/*
 * Wraps a weekday index from 0 to 6 and gives its English name, with 0 as Sunday.
 */
package cn.fenvomex.manghehb.utls;

class Week {
    private String[] sWeek = new String[] {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    int iWeek;
    public Week() {iWeek = 0;}
    public Week(int iWeek) {
        // Out-of-range values print a warning and fall back to Sunday.
        if (iWeek > 6 || iWeek < 0){
            System.out.println("Week out of range, I think you want Sunday");
            this.iWeek = 0;
        }else{this.iWeek = iWeek;}
    }
    public String toString() {
        return sWeek[iWeek];
    }
}
