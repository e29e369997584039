/*
 * Binds log entries to RecyclerView rows through ListAdapter. Each row shows the entry's message
 * with a time prefix, optionally tinted by the entry's colour. Tapping a row adds the entry to or
 * removes it from expandedStates and rebinds that row, and bind reads the set to show or hide the
 * details line. LogEntryDiffCallback lets submitted lists update only the rows that changed.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telriro.premiumhelper.databinding.LogItemLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogEntryAdapter : ListAdapter<LogEntry, LogEntryAdapter.LogEntryViewHolder>(LogEntryDiffCallback()) {

    /**
     * Holds the entries themselves, so membership follows LogEntry's equals and hashCode, and
     * equal entries share one expanded state.
     */
    private val expandedStates = mutableSetOf<LogEntry>() // Set для отслеживания раскрытых элементов

    // Создаем ViewHolder для каждого элемента списка.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogEntryViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = LogItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false) // Применение binding
        return LogEntryViewHolder(binding.root)
    }

    // Привязываем ViewHolder с конкретными данными из списка
    override fun onBindViewHolder(holder: LogEntryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    inner class LogEntryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = LogItemLayoutBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // The position is read at click time, so the toggled entry is the one currently
                // shown in this row; a row being removed has none and is left alone.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val entry = getItem(bindingAdapterPosition)
                if (expandedStates.contains(entry)) {
                    expandedStates.remove(entry)
                } else {
                    expandedStates.add(entry)
                }
                // Triggers onBindViewHolder again, and bind then re-reads expandedStates to set
                // the details visibility.
                notifyItemChanged(bindingAdapterPosition)
            }
        }

        fun bind(entry: LogEntry) {
            // Отображение в logItemSummary: [Время] Сообщение
            val fullSummary =
                "[${SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(entry.timestamp))}] " +
                        "${entry.message}"

            // Если есть определённый цвет, используем Spannable для раскрашивания всей строки
            entry.color?.let { color ->
                val spannable = SpannableStringBuilder(fullSummary)
                // The span covers the whole string, so both the time prefix and the message take
                // the entry's colour.
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    fullSummary.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.logItemSummary.text = spannable
            } ?: run {
                binding.logItemSummary.text = fullSummary // Стандартная строка, если цвет не задан
                // White is set here only when the entry has no colour of its own.
                binding.logItemSummary.setTextColor(Color.WHITE) // Устанавливаем цвет по умолчанию
            }

            // Отображение экран и событие
            val details = listOfNotNull(
                entry.screen?.let { "[Screen: $it]" } ?: "",
                entry.details
            ).filter { it.isNotEmpty() }.joinToString(" ")

            // With screen "Main" and details "x" this is "[Screen: Main] x". A null screen becomes
            // "" and is filtered out, and null details are dropped by listOfNotNull.
            binding.logItemDetails.text = details

            // Показываем или скрываем детали события
            binding.logItemDetails.visibility = if (expandedStates.contains(entry)) View.VISIBLE else View.GONE
        }
    }

    // DiffUtil для сравнения элементов при обновлении списка
    class LogEntryDiffCallback : DiffUtil.ItemCallback<LogEntry>() {
        /**
         * Identity ignores screen and color, so a change to only those fields counts as the same
         * item with changed contents.
         */
        override fun areItemsTheSame(oldItem: LogEntry, newItem: LogEntry): Boolean {
            return oldItem.timestamp == newItem.timestamp &&
                    oldItem.category == newItem.category &&
                    oldItem.message == newItem.message &&
                    oldItem.details == newItem.details
        }

        override fun areContentsTheSame(oldItem: LogEntry, newItem: LogEntry): Boolean {
            return oldItem == newItem // Сравниваем объекты по значению
        }
    }
}
