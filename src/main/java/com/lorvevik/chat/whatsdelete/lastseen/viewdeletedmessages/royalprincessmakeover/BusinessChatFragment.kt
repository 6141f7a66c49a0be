/*
 * Shows the business chats' last messages in a vertical list and opens a chat when a row is
 * tapped. Each emission of the view model's allBusinessLastMessages goes to setAdapter, which
 * replaces the adapter's rows and switches between the list and the empty-history text. The
 * adapter's selection callbacks show or hide the delete bar, and its button removes the selected
 * rows through ClickHandler. The binding is valid only between onCreateView and onDestroyView.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters.LastMessageAdapter
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding.ActivityBusinessFragmentBinding
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.UnseenViewModel
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.LastMessage

import timber.log.Timber

class BusinessChatFragment : Fragment() {

    private lateinit var adapter: LastMessageAdapter
    private lateinit var unseenViewModel: UnseenViewModel

    private var _binding: ActivityBusinessFragmentBinding? = null
    /**
     * This getter throws once onDestroyView has cleared _binding, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private lateinit var clickHandler: ClickHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityBusinessFragmentBinding.inflate(inflater, container, false)
        clickHandler = ClickHandler()

        // ViewModelProvider(this) scopes the model to the fragment, so the model outlives a
        // recreated view and each new view observes it again.
        unseenViewModel = ViewModelProvider(this).get(UnseenViewModel::class.java)

        // LiveData delivers only once the view lifecycle has started, so the adapter assigned
        // below already exists when setAdapter first runs.
        unseenViewModel.allBusinessLastMessages.observe(
            viewLifecycleOwner,
            Observer<List<LastMessage>> { messages: List<LastMessage>? ->
                setAdapter(
                    messages!!
                )
            })

        // Starting a selection shows the delete bar and finishing it hides the bar; updateCount
        // only logs the count.
        adapter = LastMessageAdapter(object : LastMessageAdapter.OnMessageClickListener {
            override fun updateCount(selectedCount: Int) {
                Timber.i("updateCount : %s", selectedCount)
            }

            override fun onSelectionStarted() {
                Timber.i("onSelectionStarted")
                binding.viewDelete.visibility = View.VISIBLE
            }

            override fun onSelectionFinished() {
                Timber.i("onSelectionFinished")
                binding.viewDelete.visibility = View.GONE
            }

            override fun onMessageClick(lastMessage: LastMessage, position: Int) {
                // Opens the tapped conversation, passing its msgTitle and pack.
                ChatActivity.start(context, lastMessage.msgTitle, lastMessage.pack)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        binding.delete.setOnClickListener { clickHandler.onDeleteClick() }
        return binding.root
    }

    private fun setAdapter(messages: List<LastMessage>) {
        // Clearing before addAll replaces the whole list on every emission, so rows missing from
        // the new list disappear.
        adapter.clearList()
        adapter.addAll(messages)
        binding.recyclerView.adapter = adapter

        Log.i("TAG", "size : " + adapter.size())

        // An empty list shows textViewHistory and hides the list, and any non-empty list does the
        // reverse.
        if (adapter.size() == 0) {
            binding.textViewHistory.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.textViewHistory.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    inner class ClickHandler {
        fun onDeleteClick() {
            adapter.deleteSelected()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view, because the fragment can outlive it.
        _binding = null
    }
}
