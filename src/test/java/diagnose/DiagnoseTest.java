/*
 * Walks the diagnosis tab through the running activity. Answers grow or trim the question list,
 * and the result button turns on once a result is reached. The result id is stored in preferences,
 * and the tab later opens straight on it. The result screen can prefill the calendar input with a
 * method and its memo, and re-diagnosis goes back to two rows. The second test drives the
 * adapter's AnswerSelector directly to cover the branches of the first question without touching
 * views.
 */
package diagnose;

import static jp.co.alnevio.obtero.MainActivityTest.agree;
import static jp.co.alnevio.obtero.MainActivityTest.idle;
import static jp.co.alnevio.obtero.MainActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.calendarinput.EditFragment;
import app.common.ComponentTracker;
import app.common.MainHelper;

import jp.co.alnevio.obtero.MainActivity;
import jp.co.alnevio.obtero.MainActivityTest;
import jp.co.alnevio.obtero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13: the diagnosis tab from MainActivity, then the branching rules the walk rests on. */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseTest {

    /**
     * Setting the agreement first makes the launch land on the tabs instead of the terms screen.
     */
    static MainActivity launch() {
        agree();
        return MainActivityTest.launch();
    }

    /** The diagnosis tab's first screen, then its start button. */
    static DiagnoseFragment start(MainActivity activity) {
        // Tab index 4 opens the diagnosis tab.
        MainHelper.showTab(4);
        idle(0);
        ((DiagnoseFirstFragment) shown(activity)).binding.diagnoseButton.performClick();
        idle(0);
        return (DiagnoseFragment) shown(activity);
    }

    /**
     * row is the adapter position of an answer row, and answer picks its first, second or third
     * button. The 1000 ms idle gives the list's posted updates time to run before the next lookup.
     */
    static void tap(DiagnoseFragment fragment, int row, int answer) {
        int[] ids = {R.id.answerButton1, R.id.answerButton2, R.id.answerButton3};
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(ids[answer]).performClick();
        idle(1000);
    }

    @Test
    public void diagnosisTabAnswersStoresAndShowsTheResult() {
        MainActivity activity = launch();
        DiagnoseFragment diagnose = start(activity);
        idle(100);
        // Before any answer the result button is off.
        assertFalse(diagnose.binding.diagnoseButton.isEnabled());
        tap(diagnose, 1, 1); // Q1 "light": Q2-A follows and the list scrolls to it
        assertEquals(2, ((LinearLayoutManager) diagnose.binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        // Row 3 holds the first Q2-A answers; choosing the first completes the path and turns the
        // button on.
        tap(diagnose, 3, 0);
        assertTrue(diagnose.binding.diagnoseButton.isEnabled());
        diagnose.binding.diagnoseButton.performClick();
        idle(0);
        // The stored id joins both answers and is what the tab reads when it is next opened.
        assertEquals("Q1A-Q2A", ComponentTracker.getPreferences(activity).getString("diagnoseResultId", ""));

        MainHelper.showTab(4); // the tab now opens on the kept result
        idle(0);
        DiagnoseResultFragment result = (DiagnoseResultFragment) shown(activity);
        assertTrue(result.binding.mainCommentLabel.getText().toString().contains("週に3日"));
        Result expected = (Result) DiagnosisData.resultsByQuestion.get("Q1A-Q2A");
        // The label may wrap, so line breaks are removed before comparing it with the third
        // method's label.
        assertEquals(expected.methodTypeArray[2].label, result.binding.methodLabel3.getText().toString().replace("\n", ""));
        assertEquals("④レッグレイズ", result.binding.memoLabel3.getText().toString());

        result.binding.inputMethodButton3.performClick();
        idle(0);
        EditFragment input = (EditFragment) shown(activity); // prefilled with method 3 and its memo
        // methodCheckButtons is indexed by the method type's ordinal, so the third method's button
        // must be checked.
        assertTrue(input.methodCheckButtons.get(expected.methodTypeArray[2].ordinal()).toggleButton.isChecked());
        assertEquals("④レッグレイズ", input.binding.memoField.getText().toString());

        // Back leaves the input screen, and the result fragment's re-diagnose button is clicked
        // next.
        activity.onBackPressed();
        idle(0);
        result.binding.reDiagnoseButton.performClick();
        idle(0);
        // Re-diagnosing leaves two rows, the same count as the beginner path that adds no Q2 rows.
        assertEquals(2, ((DiagnoseFragment) shown(activity)).questions.size());
    }

    @Test
    public void q1BranchesAndAChangedQ1AnswerDropsTheQ2Rows() {
        DiagnoseFragment diagnose = start(launch());
        // Calling onAnswerSelected directly needs no view holders, so the rows need not be laid
        // out.
        AnswerSelector selector = ((QuestionAdapter) diagnose.binding.recyclerView.getAdapter()).answerSelector;
        selector.onAnswerSelected(1, 2); // Q1 "rather hard": Q2-B, its seven answers two a row
        assertEquals(7, diagnose.questions.size());
        assertEquals("Q2-B", diagnose.questions.get(2).questionId);
        // Q2-B's seven answers sit two a row from position 3. So row 4, second button, is the
        // fourth answer, D, which gives Q1B-Q2D.
        selector.onAnswerSelected(4, 1);
        assertTrue(diagnose.binding.diagnoseButton.isEnabled());
        assertEquals("Q1B-Q2D", diagnose.selectedAnswer);

        selector.onAnswerSelected(1, 1); // Q1 changed: Q2-A replaces Q2-B and its answer goes
        // Q2-A also brings the list to seven rows. The old Q2-B answer is dropped, so the button
        // is off until Q2 is answered again.
        assertEquals(7, diagnose.questions.size());
        assertEquals("Q2-A", diagnose.questions.get(2).questionId);
        assertNull(diagnose.answersByQuestion.get("Q2-B"));
        assertFalse(diagnose.binding.diagnoseButton.isEnabled());

        selector.onAnswerSelected(1, 0); // Q1 "beginner": a result at once, no Q2 rows
        assertEquals(2, diagnose.questions.size());
        assertTrue(diagnose.binding.diagnoseButton.isEnabled());
        diagnose.binding.diagnoseButton.performClick();
        idle(0);

        // A fresh activity has no old fragment, so the result shown here comes from the stored id.
        MainActivity again = launch(); // kept over a new start
        MainHelper.showTab(4);
        idle(0);
        DiagnoseResultFragment result = (DiagnoseResultFragment) shown(again);
        assertEquals("③ヒップサーキット", result.binding.memoLabel1.getText().toString());
    }
}
