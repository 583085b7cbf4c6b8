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
import com.calmelix.search.word.data.model.Badge
import com.calmelix.search.word.data.model.Bonus
import com.calmelix.search.word.data.model.Hint
import com.calmelix.search.word.data.model.Reward
import com.calmelix.search.word.data.model.Skin
import com.calmelix.search.word.data.model.Sticker
import com.calmelix.search.word.data.model.Theme
import com.calmelix.search.word.data.model.Tip

/**
 * Each row is one of the model types matched in getItemViewType; click receives the row's bound
 * position and the item itself.
 */
class AchievementAdapter(private val click: (position: Int, item: Any) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<Any>()

    fun submitItems(newItems: ArrayList<Any>) {
        // Snapshot before clearing, since DiffUtil must compare against the rows the RecyclerView
        // currently shows.
        val oldList: ArrayList<Any> = ArrayList<Any>(items)

        items.clear()
        items.addAll(newItems)

        // Runs on the calling thread; the callback reads newItems, which holds the same elements
        // as items at this point.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return items.size
            }

            // Identity and content both use equals, so an item whose fields change counts as
            // removed and reinserted, not updated in place.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newItems[newItemPosition];
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newItems[newItemPosition]
            }
        })

        result.dispatchUpdatesTo(this)
    }

    private fun onSilverItemClick(position: Int, data: Bonus, view: View) {
        click(position, data)
    }

    private fun onGoldItemClick(position: Int, data: Skin, view: View) {
        click(position, data)
    }

    private fun onPlatinumItemClick(position: Int, data: Tip, view: View) {
        click(position, data)
    }

    private fun onDiamondItemClick(position: Int, data: Sticker, view: View) {
        click(position, data)
    }

    private fun onCrownItemClick(position: Int, data: Theme, view: View) {
        click(position, data)
    }

    private fun onAceItemClick(position: Int, data: Hint, view: View) {
        click(position, data)
    }

    private fun onConquerItemClick(position: Int, data: Badge, view: View) {
        click(position, data)
    }

    private fun onBronzeItemClick(position: Int, data: Reward, view: View) {
        click(position, data)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The first matching type wins. Anything unmatched maps to 0 and is bound as a Reward, so
     * every item must be one of these types or a Reward, or the cast in onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        val data = items[position];
        return when (data) {
            is Bonus -> 1
            is Skin -> 2
            is Tip -> 3
            is Sticker -> 4
            is Theme -> 5
            is Hint -> 6
            is Badge -> 7
            else -> 0
        }
    }

    /**
     * viewHolder.itemViewType must match the item at this position; each branch casts both the
     * holder and the item without checking.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemViewType == 1 && items[position] is Bonus) {
            val holder = viewHolder as SilverViewHolder
            val data = items[position] as Bonus
            holder.binding.item = data
            // The icon in each layout must be a ClipDrawable, or this cast throws.
            val drawable = holder.binding.badgeIcon.drawable as ClipDrawable;

            // The level runs from 0 to 10000: cost 3 and count 2 give 6666, count 3 gives 10000. A
            // count above cost gives a level above 10000. A cost of 0 gives 0.
            if (data.count > 0 && data.cost > 0) {
                drawable.level = data.count * 10000 / data.cost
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
            val data = items[position] as Skin
            holder.binding.item = data
            val drawable = holder.binding.mMedelIcon.drawable as ClipDrawable;

            if (data.count > 0 && data.cost > 0) {
                drawable.level = data.count * 10000 / data.cost
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onGoldItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else if (viewHolder.itemViewType == 3) {
            val holder = viewHolder as PlatinumViewHolder
            val data = items[position] as Tip
            holder.binding.item = data
            val drawable = holder.binding.mIconThree.drawable as ClipDrawable;

            if (data.count > 0 && data.cost > 0) {
                drawable.level = data.count * 10000 / data.cost
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onPlatinumItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else if (viewHolder.itemViewType == 4) {
            val holder = viewHolder as DiamondViewHolder
            val data = items[position] as Sticker
            holder.binding.achievementEntry = data
            val drawable = holder.binding.imgDiamond.drawable as ClipDrawable;

            if (data.count > 0 && data.cost > 0) {
                drawable.level = data.count * 10000 / data.cost
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onDiamondItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else if (viewHolder.itemViewType == 5) {
            val holder = viewHolder as CrownViewHolder
            val data = items[position] as Theme
            holder.binding.setData(data)
            val drawable = holder.binding.medalIcon.drawable as ClipDrawable;

            if (data.count > 0 && data.cost > 0) {
                drawable.level = data.count * 10000 / data.cost
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onCrownItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else if (viewHolder.itemViewType == 6) {
            val holder = viewHolder as AceViewHolder
            val data = items[position] as Hint
            holder.binding.item = data
            val drawable = holder.binding.iconImage.drawable as ClipDrawable;

            if (data.count > 0 && data.cost > 0) {
                drawable.level = data.count * 10000 / data.cost
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onAceItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else if (viewHolder.itemViewType == 7) {
            val holder = viewHolder as ConquerViewHolder
            val data = items[position] as Badge
            holder.binding.setData(data)
            val drawable = holder.binding.medalIcon.drawable as ClipDrawable;

            if (data.count > 0 && data.cost > 0) {
                drawable.level = data.count * 10000 / data.cost
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onConquerItemClick(holder.bindingAdapterPosition, data, view)
            }
        } else {
            val holder = viewHolder as BronzeViewHolder
            val data = items[position] as Reward
            holder.binding.achievement = data
            val drawable = holder.binding.medel.drawable as ClipDrawable;

            if (data.count > 0 && data.cost > 0) {
                drawable.level = data.count * 10000 / data.cost
            } else {
                drawable.level = 0
            }

            holder.binding.root.setOnClickListener { view ->
                onBronzeItemClick(holder.bindingAdapterPosition, data, view)
            }
        }
    }

    /**
     * These view type numbers must stay in step with getItemViewType; 0 and any unknown value use
     * the default layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // attachToRoot is false because RecyclerView adds the view to the parent itself.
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
     * Each holder keeps its binding so onBindViewHolder can set the item and reach the progress
     * icon.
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
