/*
 * Shows achievement entries of eight model types in a RecyclerView, each type with its own layout,
 * holder and clickable badge. submitItems replaces the backing list and has DiffUtil post the row
 * changes. RecyclerView then asks getItemViewType for a number from 0 to 7, and onCreateViewHolder
 * inflates the binding for that number. onBindViewHolder casts the holder and the item by the same
 * number, fills the binding and clips the badge icon to the share of finished tasks. A row click
 * passes through a per-type handler to the constructor's callback, and the three methods must keep
 * one number-to-type mapping because each of them casts on it.
 */
package com.calmelix.search.word.ui.achievement

import android.graphics.drawable.ClipDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calmelix.search.word.binding.AdapterAceAchievementDataBinding
import com.calmelix.search.word.binding.AdapterBronzeAchievementDataBinding
import com.calmelix.search.word.binding.AdapterDiamondAchievementDataBinding
import com.calmelix.search.word.binding.AdapterConquerAchievementDataBinding
import com.calmelix.search.word.binding.AdapterCrownAchievementDataBinding
import com.calmelix.search.word.binding.AdapterGoldAchievementDataBinding
import com.calmelix.search.word.binding.AdapterPlatinumAchievementDataBinding
import com.calmelix.search.word.binding.AdapterSilverAchievementDataBinding
import com.calmelix.search.word.data.model.ConquerAchievement
import com.calmelix.search.word.data.model.SilverAchievement
import com.calmelix.search.word.data.model.AceAchievement
import com.calmelix.search.word.data.model.BronzeAchievement
import com.calmelix.search.word.data.model.GoldAchievement
import com.calmelix.search.word.data.model.DiamondAchievement
import com.calmelix.search.word.data.model.CrownAchievement
import com.calmelix.search.word.data.model.PlatinumAchievement

/**
 * The click callback receives the row's adapter position, read when the click happens, and the
 * item object that was bound to that row.
 */
class AchievementAdapter(private val click: (position: Int, item: Any) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list shared by getItemCount, getItemViewType and onBindViewHolder. It holds any
     * object, and only submitItems changes it.
     */
    private val items = ArrayList<Any>()

    fun submitItems(newItems: ArrayList<Any>) {
        // The old contents are copied before the clear because the diff callback below compares
        // this snapshot with the list after it has been replaced.
        val oldList: ArrayList<Any> = ArrayList<Any>(items)

        // From here on, items holds the new elements, so getItemCount reports the new size while
        // the diff result is being dispatched.
        items.clear()
        items.addAll(newItems)

        // calculateDiff runs on the calling thread and queries the callback to compare entries.
        // With move detection on by default, it also reports reordered rows as moves.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return items.size
            }

            // Items match only when equals holds, so an entry whose equals result changes is
            // treated as removed and reinserted rather than updated. Example: old [A, B] and new
            // [B, C] give a removal of A and an insertion of C, with B kept.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newItems[newItemPosition];
            }

            // This is the same test as areItemsTheSame, so every pair that reaches this method is
            // already equal. Matched rows therefore never get a change notification and keep their
            // bound views.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newItems[newItemPosition]
            }
        })

        // Sends the inserts, removals and moves to this adapter. It must come after the list
        // replace, because RecyclerView may read items while handling these notifications.
        result.dispatchUpdatesTo(this)
    }

    /**
     * Each per-type handler forwards only the position and the item to the constructor callback.
     * The view it receives is not passed on.
     */
    private fun onSilverItemClick(position: Int, data: SilverAchievement, view: View) {
        click(position, data)
    }

    private fun onGoldItemClick(position: Int, data: GoldAchievement, view: View) {
        click(position, data)
    }

    private fun onPlatinumItemClick(position: Int, data: PlatinumAchievement, view: View) {
        click(position, data)
    }

    private fun onDiamondItemClick(position: Int, data: DiamondAchievement, view: View) {
        click(position, data)
    }

    private fun onCrownItemClick(position: Int, data: CrownAchievement, view: View) {
        click(position, data)
    }

    private fun onAceItemClick(position: Int, data: AceAchievement, view: View) {
        click(position, data)
    }

    private fun onConquerItemClick(position: Int, data: ConquerAchievement, view: View) {
        click(position, data)
    }

    private fun onBronzeItemClick(position: Int, data: BronzeAchievement, view: View) {
        click(position, data)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The first matching type wins. Anything unmatched maps to 0 and is bound as a
     * BronzeAchievement, so every item must be one of these types or a BronzeAchievement, or the
     * cast in onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        // Example: a GoldAchievement gives 2. onCreateViewHolder turns that into a GoldViewHolder,
        // and onBindViewHolder reads it back from itemViewType.
        val data = items[position];
        return when (data) {
            is SilverAchievement -> 1
            is GoldAchievement -> 2
            is PlatinumAchievement -> 3
            is DiamondAchievement -> 4
            is CrownAchievement -> 5
            is AceAchievement -> 6
            is ConquerAchievement -> 7
            else -> 0
        }
    }

    /**
     * The branch is chosen by the holder's itemViewType, which was set from getItemViewType when
     * the holder was created, and each branch casts the holder and the item to the same type. Each
     * branch expects its badge image to hold a ClipDrawable, and any other drawable makes the cast
     * throw.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType returns 1 only for a SilverAchievement, so the extra type test passes
        // whenever the holder's type came from it.
        if (viewHolder.itemViewType == 1 && items[position] is SilverAchievement) {
            val holder = viewHolder as SilverViewHolder
            val data = items[position] as SilverAchievement
            // The item goes into the binding's data variable. That variable's name differs across
            // the binding classes, so each branch uses its own setter.
            holder.binding.item = data
            val drawable = holder.binding.badgeIcon.drawable as ClipDrawable;

            // The level runs from 0 to 10000: totalTasks 3 and doneTasks 2 give 6666, doneTasks 3
            // gives 10000. A doneTasks above totalTasks gives a level above 10000. A totalTasks of
            // 0 gives 0.
            if (data.doneTasks > 0 && data.totalTasks > 0) {
                drawable.level = data.doneTasks * 10000 / data.totalTasks
            } else {
                drawable.level = 0
            }

            // The holder's position is read at click time, so a row shifted by a later diff
            // reports where it is now.
            holder.binding.root.setOnClickListener { view ->
                onSilverItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else if (viewHolder.itemViewType == 2) {
            val holder = viewHolder as GoldViewHolder
            val data = items[position] as GoldAchievement
            holder.binding.item = data
            val drawable = holder.binding.mMedelIcon.drawable as ClipDrawable;

            if (data.doneTasks > 0 && data.totalTasks > 0) {
                // Integer division truncates: doneTasks 1 of totalTasks 3 gives 3333, so about a
                // third of the badge is revealed.
                drawable.level = data.doneTasks * 10000 / data.totalTasks
            } else {
                drawable.level = 0
            }

            // data is captured at bind time, so a click reports the item from this holder's latest
            // bind. bindingAdapterPosition is NO_POSITION (-1) when the row's item has been
            // removed and the layout has not yet caught up.
            holder.binding.root.setOnClickListener { view ->
                onGoldItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else if (viewHolder.itemViewType == 3) {
            val holder = viewHolder as PlatinumViewHolder
            val data = items[position] as PlatinumAchievement
            holder.binding.item = data
            val drawable = holder.binding.mIconThree.drawable as ClipDrawable;

            if (data.doneTasks > 0 && data.totalTasks > 0) {
                // A negative doneTasks or totalTasks takes the else branch, so the badge stays
                // fully clipped at level 0.
                drawable.level = data.doneTasks * 10000 / data.totalTasks
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onPlatinumItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else if (viewHolder.itemViewType == 4) {
            val holder = viewHolder as DiamondViewHolder
            val data = items[position] as DiamondAchievement
            holder.binding.achievementEntry = data
            val drawable = holder.binding.imgDiamond.drawable as ClipDrawable;

            if (data.doneTasks > 0 && data.totalTasks > 0) {
                drawable.level = data.doneTasks * 10000 / data.totalTasks
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onDiamondItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else if (viewHolder.itemViewType == 5) {
            val holder = viewHolder as CrownViewHolder
            val data = items[position] as CrownAchievement
            holder.binding.setData(data)
            val drawable = holder.binding.medalIcon.drawable as ClipDrawable;

            if (data.doneTasks > 0 && data.totalTasks > 0) {
                drawable.level = data.doneTasks * 10000 / data.totalTasks
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onCrownItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else if (viewHolder.itemViewType == 6) {
            val holder = viewHolder as AceViewHolder
            val data = items[position] as AceAchievement
            holder.binding.item = data
            val drawable = holder.binding.iconImage.drawable as ClipDrawable;

            if (data.doneTasks > 0 && data.totalTasks > 0) {
                drawable.level = data.doneTasks * 10000 / data.totalTasks
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onAceItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else if (viewHolder.itemViewType == 7) {
            val holder = viewHolder as ConquerViewHolder
            val data = items[position] as ConquerAchievement
            holder.binding.setData(data)
            val drawable = holder.binding.medalIcon.drawable as ClipDrawable;

            if (data.doneTasks > 0 && data.totalTasks > 0) {
                drawable.level = data.doneTasks * 10000 / data.totalTasks
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onConquerItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else {
            val holder = viewHolder as BronzeViewHolder
            // Takes type 0 and any number not matched above, mirroring the else arms of
            // getItemViewType and onCreateViewHolder.
            val data = items[position] as BronzeAchievement
            holder.binding.achievement = data
            val drawable = holder.binding.medel.drawable as ClipDrawable;

            if (data.doneTasks > 0 && data.totalTasks > 0) {
                drawable.level = data.doneTasks * 10000 / data.totalTasks
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onBronzeItemClick(holder.bindingAdapterPosition, data, view)
            }
        }
    }

    /**
     * RecyclerView calls this only when no recycled holder of viewType is free. Each binding is
     * inflated with the parent for layout parameters but not attached, because attachToParent is
     * false and RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = AdapterSilverAchievementDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false);
                SilverViewHolder(binding)
            }

            2 -> {
                val binding =
                    AdapterGoldAchievementDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false);
                GoldViewHolder(binding)
            }

            3 -> {
                val binding =
                    AdapterPlatinumAchievementDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false);
                PlatinumViewHolder(binding)
            }

            4 -> {
                val binding =
                    AdapterDiamondAchievementDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false);
                DiamondViewHolder(binding)
            }

            5 -> {
                val binding =
                    AdapterCrownAchievementDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false);
                CrownViewHolder(binding)
            }

            6 -> {
                val binding =
                    AdapterAceAchievementDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false);
                AceViewHolder(binding)
            }

            7 -> {
                val binding =
                    AdapterConquerAchievementDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false);
                ConquerViewHolder(binding)
            }

            else -> {
                val binding =
                    AdapterBronzeAchievementDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false);
                BronzeViewHolder(binding)
            }
        }
    }

    companion object

    /**
     * Each holder keeps its binding so onBindViewHolder can reach the layout's views and data
     * variable without lookups. The binding's root becomes the holder's item view.
     */
    class BronzeViewHolder(val binding: AdapterBronzeAchievementDataBinding) : RecyclerView.ViewHolder(binding.root)

    class SilverViewHolder(val binding: AdapterSilverAchievementDataBinding) : RecyclerView.ViewHolder(binding.root)

    class GoldViewHolder(val binding: AdapterGoldAchievementDataBinding) : RecyclerView.ViewHolder(binding.root)

    class PlatinumViewHolder(val binding: AdapterPlatinumAchievementDataBinding) : RecyclerView.ViewHolder(binding.root)

    class DiamondViewHolder(val binding: AdapterDiamondAchievementDataBinding) : RecyclerView.ViewHolder(binding.root)

    class CrownViewHolder(val binding: AdapterCrownAchievementDataBinding) : RecyclerView.ViewHolder(binding.root)

    class AceViewHolder(val binding: AdapterAceAchievementDataBinding) : RecyclerView.ViewHolder(binding.root)

    class ConquerViewHolder(val binding: AdapterConquerAchievementDataBinding) : RecyclerView.ViewHolder(binding.root)
}
