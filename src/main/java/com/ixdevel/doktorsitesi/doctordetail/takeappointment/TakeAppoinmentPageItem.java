/*
 * Holds one pager page's worth of appointment days: up to three results, kept in the order given,
 * with trailing slots left null when fewer than three days remain.
 */
package com.ixdevel.doktorsitesi.doctordetail.takeappointment;

import com.ixdevel.doktorsitesi.service.expertappointments.ExpertAppointmentsResult;

import java.util.ArrayList;
import java.util.List;

public class TakeAppoinmentPageItem {

    private List<ExpertAppointmentsResult> results = new ArrayList<ExpertAppointmentsResult>();

    /**
     * Each argument is always added, null included, so all three getters are safe to call and a
     * missing day comes back as null.
     */
    public TakeAppoinmentPageItem(ExpertAppointmentsResult list1,ExpertAppointmentsResult list2,ExpertAppointmentsResult list3) {
        results.add(list1);
        results.add(list2);
        results.add(list3);
    }

    public ExpertAppointmentsResult getList1() {
        return results.get(0);
    }

    public ExpertAppointmentsResult getList2() {
        return results.get(1);
    }

    public ExpertAppointmentsResult getList3() {
        return results.get(2);
    }
}
