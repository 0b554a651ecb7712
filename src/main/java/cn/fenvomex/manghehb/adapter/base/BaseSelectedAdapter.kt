/*
 * Adds two independent per-position states on top of BaseQuickAdapter: a checked state and one
 * selected row. Checking follows choiceMode, and positions in ignorePositions can never be
 * checked. Each mutator updates its state and calls notifyItemChanged. Both onBindViewHolder
 * overloads read that state back into the item view before the base binding runs.
 */
package cn.fenvomex.manghehb.adapter.base

import android.util.SparseBooleanArray
import android.widget.Checkable
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseSelectedAdapter<T, K : BaseViewHolder>
    constructor(@LayoutRes layoutResId: Int, data: MutableList<T>) :
    BaseQuickAdapter<T, K>(layoutResId, data) {

    constructor(@LayoutRes layoutResId: Int) : this(layoutResId, ArrayList())

    constructor(data: MutableList<T>) : this(0, data)

    companion object {
        const val CHOICE_MODE_SINGLE = 1
        const val CHOICE_MODE_MULTIPLE = 2
    }

    /**
     * Switching mode clears checks from both modes and rebinds every row, so checks never carry
     * over between modes. Assigning the current value again does nothing.
     */
    var choiceMode: Int = CHOICE_MODE_SINGLE
        set(model) {
            if (model == field) return
            field = model
            checkStates.clear()
            singleCheckedPosition = -1
            notifyDataSetChanged()
        }

    /**
     * Setting a check at these positions is rejected, and they always read as unchecked. They are
     * plain indices, so they do not follow items when the list changes.
     */
    private val ignorePositions = HashSet<Int>()
    private val checkStates = SparseBooleanArray()
    private var singleCheckedPosition = -1

    /**
     * Selection ignores choiceMode and ignorePositions; -1 means none.
     */
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: K, position: Int) {
        if (holder.itemView is Checkable) {
            (holder.itemView as Checkable).isChecked = isItemChecked(position)
        }
        holder.itemView.isSelected = position == selectedPosition
        if (position == selectedPosition) {
            holder.itemView.requestFocus()
        }
        super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: K, position: Int, payloads: MutableList<Any>) {
        if (holder.itemView is Checkable) {
            (holder.itemView as Checkable).isChecked = isItemChecked(position)
        }
        holder.itemView.isSelected = position == selectedPosition
        if (position == selectedPosition) {
            holder.itemView.requestFocus()
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
    }

    fun addIgnorePosition(position: Int) {
        ignorePositions.add(position)
    }

    fun setIgnorePosition(position: Int) {
        ignorePositions.clear()
        ignorePositions.add(position)
    }

    fun getCheckedItemPosition(): Int {
        return singleCheckedPosition
    }

    fun setItemChecked(position: Int, value: Boolean) {
        if (ignorePositions.contains(position)) return
        if (choiceMode == CHOICE_MODE_SINGLE) {
            // Unchecking a position other than the checked one does nothing. For example, with 3
            // checked, setItemChecked(5, true) moves the check and refreshes rows 3 and 5, and
            // setItemChecked(5, false) then resets the position to -1.
            if (!value && singleCheckedPosition != position) return
            val last = singleCheckedPosition
            singleCheckedPosition = if (!value) -1 else position
            if (last >= 0) notifyItemChanged(last)
            if (singleCheckedPosition >= 0) notifyItemChanged(singleCheckedPosition)
        } else {
            // Only a real change is stored and redrawn; unset positions read as false.
            if (checkStates[position, false] != value) {
                checkStates.put(position, value)
                notifyItemChanged(position)
            }
        }
    }

    fun isItemChecked(position: Int): Boolean {
        if (ignorePositions.contains(position)) return false
        return if (choiceMode == CHOICE_MODE_SINGLE) {
            singleCheckedPosition == position
        } else {
            checkStates[position, false]
        }
    }

    fun clearChoices() {
        singleCheckedPosition = -1
        checkStates.clear()
        notifyDataSetChanged()
    }

    fun setItemSelected(position: Int) {
        // Out-of-range positions, including -1, are ignored, so clearing the selection goes
        // through clearSelected.
        if (position in 0..<itemCount) {
            val last = selectedPosition
            selectedPosition = position
            // The true payload makes these partial rebinds, which reach the three-argument
            // onBindViewHolder.
            if (last >= 0 && last != position) notifyItemChanged(last, true)
            notifyItemChanged(position, true)
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun isItemSelected(position: Int): Boolean {
        return selectedPosition == position
    }

    fun clearSelected() {
        if (selectedPosition >= 0) {
            // The rebind runs after this method returns, so it already sees -1 and clears the
            // highlight.
            notifyItemChanged(selectedPosition)
            selectedPosition = -1
        }
    }

}
