/*
 * Supplies a RecyclerView with one header row followed by one row per PlanItem. Each view type is
 * a layout id, so onCreateViewHolder inflates whatever getItemViewType returned, and
 * onBindViewHolder branches on the generated binding class. The header shows the fragment's
 * selectedDate and a stamp mark. Each plan row shows time, memo, body-part toggles and three
 * buttons. Toggle changes go to CheckedChangeListener, and the row buttons go to RowClickListener
 * with action codes 0, 1 and 2.
 */
package app.calendarinput

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.obtero.binding.CurrentDayBaseBinding
import app.obtero.binding.PlanRowBindingBase
import app.calendarinput.bodypart.BodyPart
import app.calendarinput.model.DayRecord
import app.calendarinput.model.PlanItem
import app.common.isBlankText
import java.text.DecimalFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import jp.co.alnevio.obtero.R
import jp.co.alnevio.obtero.ui.parts.MyLabel

class PlanAdapter(
    val fragment: CalendarFragment,
    items: ArrayList<PlanItem>,
    val listener: PlanListener,
) : RecyclerView.Adapter<PlanViewHolder>()
{
    /**
     * This is exposed as a read-only List, so adapter code cannot add or remove items through it.
     */
    val items: List<PlanItem> = items

    override fun getItemCount(): Int
    {
        // An empty list still gives 1, so the header row always shows. Three plans give 4 rows.
        return items.size + 1       // データの個数(ヘッダ行も含める)
    }

    override fun getItemViewType(position: Int): Int
    {
        // The layout resource id doubles as the view type, which onCreateViewHolder relies on.
        if (position == 0)
            return R.layout.calendar_fragment_list_row_plan_header

        return R.layout.calendar_fragment_list_row_plan
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
        return PlanViewHolder(binding)
    }

    // データをバインド
    override fun onBindViewHolder(holder: PlanViewHolder, position: Int)
    {
        val binding = holder.binding

        // The binding class, fixed by the inflated layout, tells the header apart from plan rows.
        if (binding is CurrentDayBaseBinding)
        {
            // 日付ボタン(ヘッダ行)
            val date = fragment.selectedDate

            if (date == null)
            {
                // INVISIBLE keeps the header's space, unlike GONE, so the rows below do not shift.
                binding.root.visibility = View.INVISIBLE
            }
            else
            {
                binding.root.visibility = View.VISIBLE

                // Gives the year, zero-padded month and day, and the short Japanese weekday name
                // in parentheses.
                val date_s = date.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日(EE)", Locale.JAPANESE))
                binding.label.text = date_s

                // Only the first record for that day decides whether the stamp mark shows.
                val existing = DayRecord.calendarUtils.findRecord(date.year, date.monthValue, date.dayOfMonth).firstOrNull()
                binding.image.visibility = if (existing != null && existing.stamped) View.VISIBLE else View.GONE

                binding.button.setOnClickListener(ClickHandler(fragment, 3))
            }
        }
        else if (binding is PlanRowBindingBase)
        {
            // The header occupies position 0, so position 1 maps to items[0].
            val planItem = items[position - 1]

            // The "00" pattern pads to two digits, so hour 9 and minute 5 become "09時05分".
            val f = DecimalFormat("00")
            val timeStr = "${f.format(planItem.hour)}時${f.format(planItem.minute)}分"
            binding.timeLabel.text = timeStr
            val titleStr = planItem.memo
            binding.memoLabel.text = titleStr
            // A memo that isBlankText reports as blank removes the label from layout.
            binding.memoLabel.visibility = if (isBlankText(planItem.memo)) View.GONE else View.VISIBLE

            val bodyPartCount = planItem.methodTypes.size
            val gridLayout = binding.checkboxGrid
            if (bodyPartCount == 0)
            {
                // A plan with no methodTypes hides the whole toggle grid.
                gridLayout.visibility = View.GONE
            }
            else
            {
                gridLayout.visibility = View.VISIBLE
                gridLayout.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(holder))

                // The grid children are fixed slots. With 3 types and 6 children, slots 0–2 show
                // and 3–5 are hidden. Types beyond childCount are never shown.
                for (index in 0 until gridLayout.childCount)
                {
                    val ll = gridLayout.getChildAt(index)

                    if (index < planItem.methodTypes.size)
                    {
                        ll.visibility = View.VISIBLE

                        val toggleButton = ll.findViewById<ToggleButton>(R.id.toggleButton)!!
                        val label = ll.findViewById<MyLabel>(R.id.label)!!

                        val part = planItem.methodTypes[index]
                        // valueOf throws IllegalArgumentException if part is not a BodyPart
                        // constant name.
                        label.text = BodyPart.valueOf(part).label

                        // Any constant not listed here gets the hip drawable.
                        val imageId = when (BodyPart.valueOf(part))
                        {
                            BodyPart.butt -> R.drawable.toggle_calendar_butt
                            BodyPart.spine -> R.drawable.toggle_calendar_spine
                            BodyPart.abdominal -> R.drawable.toggle_calendar_abdominal
                            BodyPart.calf -> R.drawable.toggle_calendar_calf
                            BodyPart.chest -> R.drawable.toggle_calendar_chest
                            BodyPart.arm -> R.drawable.toggle_calendar_arm
                            else -> R.drawable.toggle_calendar_hip
                        }
                        toggleButton.setBackgroundResource(imageId)

                        // A recycled row still holds the listener of the plan it showed before.
                        toggleButton.setOnCheckedChangeListener(null)
                        // Checked state comes from checkedParts and is set while no listener is
                        // attached, so restoring it fires no change.
                        toggleButton.isChecked = planItem.checkedParts.contains(part)
                        // The label's selected state mirrors the toggle.
                        label.isSelected = toggleButton.isChecked

                        toggleButton.setOnCheckedChangeListener(CheckedChangeListener(planItem, part, label, fragment))
                    }
                    else
                    {
                        ll.visibility = View.GONE
                    }
                }
            }

            // Each button captures the adapter position at bind time, which includes the header
            // offset, plus its own action code.
            binding.editButton.setOnClickListener(RowClickListener(this, position, 0))
            binding.copyButton.setOnClickListener(RowClickListener(this, position, 1))
            binding.deleteButton.setOnClickListener(RowClickListener(this, position, 2))
        }
    }
}
