/*
 * Robolectric tests for the signed-in "Uzmana Sorduklarım" page, reached with select(main, 3).
 * Each choice on that page opens the same UzmanaSorduklarimActivity, with a different header and
 * list. One test opens both the waiting and the answered lists and taps an answered question. The
 * other binds a question row directly through the adapter.
 */
package com.ixdevel.doktorsitesi.main.sorularim;

import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static com.ixdevel.doktorsitesi.ApiServerRule.next;
import static com.ixdevel.doktorsitesi.ApiServerRule.rowOf;
import static com.ixdevel.doktorsitesi.ApiServerRule.text;
import static com.ixdevel.doktorsitesi.doctordetail.ExpertListsTest.unasked;
import static com.ixdevel.doktorsitesi.main.MainScreen.openSignedIn;
import static com.ixdevel.doktorsitesi.main.MainScreen.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.detailpages.QuestionDetailActivity;
import com.ixdevel.doktorsitesi.doctordetail.sorular.UserExpertAnswersAdapter;
import com.ixdevel.doktorsitesi.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UzmanaSorduklarimActivityTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Opens the list behind the given choice on the Uzmana Sorduklarım page once it shows count rows. */
    private static UzmanaSorduklarimActivity questions(MainActivity main, int choice, int header, int count) {
        select(main, 3);
        main.findViewById(choice).performClick();
        UzmanaSorduklarimActivity list = next(main);
        assertEquals(main.getString(header), text(list, R.id.header_tv));
        idleUntil(() -> rows(list).getAdapter().getItemCount() == count && rows(list).getChildCount() == count);
        return list;
    }

    private static RecyclerView rows(UzmanaSorduklarimActivity list) {
        return (RecyclerView) list.findViewById(R.id.main_sorularim_list);
    }

    @Test
    public void answeredAndWaitingListsOpenTheQuestion() {
        MainActivity main = openSignedIn();
        // The waiting list must hold one question, and the answered list opened after it must hold
        // two.
        questions(main, R.id.main_soru_tip_cevaplanmamis_tv, R.string.cevap_bekleyen, 1);
        UzmanaSorduklarimActivity answered =
                questions(main, R.id.main_soru_tip_cevaplanmis_tv, R.string.cevaplanmis, 2);
        // The click goes to the row's inner layout, not to the row view itself.
        rows(answered).getChildAt(0).findViewById(R.id.sorduklarim_doctor_item_layout).performClick();
        assertTrue(next(answered) instanceof QuestionDetailActivity);
    }

    @Test
    public void aQuestionWithoutItsExpertStillShows() {
        UserExpertAnswersAdapter adapter = new UserExpertAnswersAdapter(Robolectric.setupActivity(UzmanaSorduklarimActivity.class));
        // rowOf binds a single row for the question built by unasked. The row must still show the
        // question text, and binding must not throw.
        View row = rowOf(adapter, adapter::addToList, unasked("Baş ağrım geçmiyor")).itemView;
        assertEquals("Baş ağrım geçmiyor", text(row, R.id.sorduklarim_soru_tv));
    }
}
