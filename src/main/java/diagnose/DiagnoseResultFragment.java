/*
 * Shows the diagnosis result. The stored result id selects a Result: its weekly days and daily
 * minutes fill a styled headline, and its first three method types and memos fill three labelled
 * slots. Each slot button and the re-diagnose button get a ButtonClickListener, which calls back
 * into showDetail for slots 0 to 2 and opens a new DiagnoseFragment otherwise. onViewCreated must
 * run before showDetail, since showDetail reads the diagnoseResult that onViewCreated sets.
 */
package diagnose;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.BaseFragment;

import app.calendar.CalendarUtils;

import app.obtero.binding.DiagnoseBindingBase;

import io.realm.RealmList;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

import kotlin.jvm.internal.Intrinsics;

import app.calendarinput.model.PlanItem;

import app.common.ComponentTracker;

public final class DiagnoseResultFragment extends BaseFragment {
    /**
     * Set in onCreateView; onViewCreated throws if it is still null.
     */
    public DiagnoseBindingBase binding;
    /**
     * Set in onViewCreated from DiagnosisData.resultsByQuestion; showDetail reads it.
     */
    public Result diagnoseResult;
    public final String title = "\u8a3a\u65ad\u7d50\u679c";
    public final LinkedHashMap detailCache = new LinkedHashMap();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding findBinding = DataBindingUtil.inflate(inflater, R.layout.diagnose_result_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(findBinding, "inflate(inflater, R.layo\u2026agment, container, false)");
        this.binding = ((DiagnoseBindingBase) findBinding);
        return findBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the stored result id under the key diagnoseResultId. The checkNotNull calls below
        // throw if no Result is mapped to it.
        String resultId = ComponentTracker.getPreferences(requireContext()).getString("diagnoseResultId", "");
        Map map = DiagnosisData.resultsByQuestion;
        Intrinsics.checkNotNull(resultId);
        Object diagnoseResult = map.get(resultId);
        Intrinsics.checkNotNull(diagnoseResult);
        this.diagnoseResult = (Result) diagnoseResult;
        // The two numbers are spliced into the markup so that Html.fromHtml renders them bold and
        // coloured inside the sentence.
        String html = "<b>そんなあなたは…週に<font color='#f1617c'>" + this.diagnoseResult.daysPerWeek + "日</font>、１日<font color='#f1617c'>" + this.diagnoseResult.minutesPerDay + "分</font>、<br>次のトレーニングを続けてみましょう！</b>";
        DiagnoseBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        binding.mainCommentLabel.setText(Html.fromHtml(html, 0));
        // Exactly three slots are filled, so methodTypeArray and memoArray must each hold at least
        // three entries. The switch maps i to its label pair, with 2 going to the default branch.
        for (int i = 0; i < 3; i++) {
            final MyLabel methodLabel;
            final TextView memoLabel;
            switch (i) {
                case 0:
                    methodLabel = binding.methodLabel1;
                    Intrinsics.checkNotNullExpressionValue(methodLabel, "binding.methodLabel1");
                    memoLabel = binding.memoLabel1;
                    Intrinsics.checkNotNullExpressionValue(memoLabel, "binding.memoLabel1");
                    break;
                case 1:
                    methodLabel = binding.methodLabel2;
                    Intrinsics.checkNotNullExpressionValue(methodLabel, "binding.methodLabel2");
                    memoLabel = binding.memoLabel2;
                    Intrinsics.checkNotNullExpressionValue(memoLabel, "binding.memoLabel2");
                    break;
                default:
                    methodLabel = binding.methodLabel3;
                    Intrinsics.checkNotNullExpressionValue(methodLabel, "binding.methodLabel3");
                    memoLabel = binding.memoLabel3;
                    Intrinsics.checkNotNullExpressionValue(memoLabel, "binding.memoLabel3");
                    break;
            }
            // The label text is drawn over a rectangle filled with the method type's color, passed
            // to setColor as an ARGB int.
            String label = this.diagnoseResult.methodTypeArray[i].label;
            methodLabel.setText(label);
            GradientDrawable gd = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE. The radius is 5 dp converted to pixels, e.g.
            // 15 px at density 3.
            gd.setShape(0);
            gd.setColor(this.diagnoseResult.methodTypeArray[i].color);
            gd.setCornerRadius(requireActivity().getResources().getDisplayMetrics().density * 5);
            methodLabel.setBackground(gd);
            // Long method names are split over two lines.
            if (label.length() > 3) {
                StringBuilder stringBuilder = new StringBuilder(label);
                // The newline goes after the first ceil(n/2) characters: a 5-character label
                // splits 3 then 2, and a 4-character one splits 2 then 2.
                stringBuilder.insert((int) Math.ceil((double) label.length() / 2), "\n");
                methodLabel.setText(stringBuilder);
            }
            memoLabel.setText(this.diagnoseResult.memoArray[i]);
        }
        binding.inputMethodButton1.setOnClickListener(new ButtonClickListener(this, 0));
        binding.inputMethodButton2.setOnClickListener(new ButtonClickListener(this, 1));
        binding.inputMethodButton3.setOnClickListener(new ButtonClickListener(this, 2));
        // Code 3 is outside 0 to 2, so this button restarts the questionnaire.
        binding.reDiagnoseButton.setOnClickListener(new ButtonClickListener(this, 3));
    }

    public final void showDetail(int index) {
        PlanItem planItem = new PlanItem();
        planItem.methodTypes = new RealmList();
        // index comes from ButtonClickListener as 0 to 2. The plan gets only this method's name
        // and memo and goes to CalendarUtils.newInputFragment with the current Date.
        planItem.methodTypes.add(this.diagnoseResult.methodTypeArray[index].name());
        String memo = this.diagnoseResult.memoArray[index];
        Intrinsics.checkNotNullParameter(memo, "<set-?>");
        planItem.memo = memo;
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Date date = new Date();
        // add, not replace, keeps this fragment in the container under the input fragment, and the
        // back stack entry lets Back remove the input fragment again.
        fragmentTransaction.add(R.id.fragmentContainer, CalendarUtils.newInputFragment(date, null, planItem));
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public final void clearCache() {
        this.detailCache.clear();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
