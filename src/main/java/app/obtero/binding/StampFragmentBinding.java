/*
 * Holds typed references to the stamp screen's views: a level label, the stamp, bonus and two
 * reset buttons, and ten nested bindings, one for each included stamp cell. The concrete subclass
 * finds all of them and passes them to the constructor, which stores them once.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class StampFragmentBinding extends ViewDataBinding {
    public final Button bonusButton;
    public final MyLabel levelLabel;
    public final Button resetStampButton;
    public final Button resetStampGetTimeButton;
    public final StampCellBinding stampCell1;
    public final StampCellBinding stampCell10;
    public final StampCellBinding stampCell2;
    public final StampCellBinding stampCell3;
    public final StampCellBinding stampCell4;
    public final StampCellBinding stampCell5;
    public final StampCellBinding stampCell6;
    public final StampCellBinding stampCell7;
    public final StampCellBinding stampCell8;
    public final StampCellBinding stampCell9;
    public final Button stampButton;
    public final MyLabel stampButtonSmallTitle;

    /**
     * The ten cell parameters follow the sorted field order, so the second is cell 10 and the
     * third is cell 2. Passing them in numeric order would attach cells to the wrong fields.
     */
    public StampFragmentBinding(Object obj, View view, Button button, MyLabel myLabel, Button button2, Button button3, StampCellBinding stampCellBinding, StampCellBinding stampCellBinding2, StampCellBinding stampCellBinding3, StampCellBinding stampCellBinding4, StampCellBinding stampCellBinding5, StampCellBinding stampCellBinding6, StampCellBinding stampCellBinding7, StampCellBinding stampCellBinding8, StampCellBinding stampCellBinding9, StampCellBinding stampCellBinding10, Button button4, MyLabel myLabel2) {
        // Reserves 10 observable field slots, the same count as the stamp cells, where the other
        // bindings here pass 0.
        super(obj, view, 10);
        this.bonusButton = button;
        this.levelLabel = myLabel;
        this.resetStampButton = button2;
        this.resetStampGetTimeButton = button3;
        this.stampCell1 = stampCellBinding;
        this.stampCell10 = stampCellBinding2;
        this.stampCell2 = stampCellBinding3;
        this.stampCell3 = stampCellBinding4;
        this.stampCell4 = stampCellBinding5;
        this.stampCell5 = stampCellBinding6;
        this.stampCell6 = stampCellBinding7;
        this.stampCell7 = stampCellBinding8;
        this.stampCell8 = stampCellBinding9;
        this.stampCell9 = stampCellBinding10;
        this.stampButton = button4;
        this.stampButtonSmallTitle = myLabel2;
    }
}
