/*
 * Handles touches on the root view of either of two fragment screens, picking the screen by
 * fragmentId: 0 treats the owner as an EditFragment, and any other value treats it as a
 * HealthInputFragment. Both branches run the same steps, only on ACTION_DOWN.
 */
package app.calendarinput

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import base.BaseFragment
import app.health.HealthInputFragment

// タッチされたらキーボードを閉じ、ルートビューにフォーカスを移す
class OwnerTouchListener(val owner: BaseFragment, val fragmentId: Int) : View.OnTouchListener
{
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean
    {
        // If fragmentId does not match the owner's real class, the cast below throws
        // ClassCastException.
        when (fragmentId)
        {
            0 ->
            {
                val fragment = owner as EditFragment
                // Only the first finger down acts, but moves and lifts still reach the return
                // below.
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN)
                {
                    val context = fragment.context
                    // The context is null while the fragment is detached, and then nothing is
                    // hidden.
                    if (context != null)
                    {
                        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // HIDE_NOT_ALWAYS keeps a keyboard that was opened with SHOW_FORCED.
                        manager.hideSoftInputFromWindow(fragment.binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        // The root takes focus, pulling it off whichever field held it.
                        fragment.binding.root.requestFocus()
                    }
                }
                // Returning true consumes every event of the gesture, so the view's own click
                // handling never sees it.
                return true
            }
            else ->
            {
                val fragment = owner as HealthInputFragment
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN)
                {
                    val context = fragment.context
                    if (context != null)
                    {
                        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        manager.hideSoftInputFromWindow(fragment.binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        fragment.binding.root.requestFocus()
                    }
                }
                return true
            }
        }
    }
}
