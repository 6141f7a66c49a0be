/*
 * Lists the last message of each stored chat and opens ChatActivity when one is tapped. The rows
 * come from UnseenViewModel.allLastMessages; every emission clears and refills the adapter, then
 * switches between the list and the empty-history text. The adapter's selection callbacks show and
 * hide a delete bar, and that bar's button deletes the selected rows. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters.LastMessageAdapter
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding.ActivityChatFragmentBinding
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.UnseenViewModel
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.LastMessage

import timber.log.Timber

/**
 * The WhatsApp chats tab, the counterpart of BusinessChatFragment.
 */
class ChatFragment : Fragment() {

    private lateinit var adapter: LastMessageAdapter
    private lateinit var unseenViewModel: UnseenViewModel

    /**
     * Backing field for binding. It is null outside the view's lifetime, so reading binding after
     * onDestroyView throws.
     */
    private var _binding: ActivityChatFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityChatFragmentBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the same view model is returned when the view is recreated.
        unseenViewModel = ViewModelProvider(this).get(UnseenViewModel::class.java)

        // LiveData delivers only once the view lifecycle is started, which is after onCreateView
        // returns, so adapter is assigned by the time setAdapter runs even though it is created
        // below. A null list would throw at the !! operator.
        unseenViewModel.allLastMessages.observe(
            viewLifecycleOwner,
            Observer<List<LastMessage>> { messages: List<LastMessage>? ->
                setAdapter(
                    messages!!
                )
            })

        adapter = LastMessageAdapter(object : LastMessageAdapter.OnMessageClickListener {
            override fun updateCount(selectedCount: Int) {
                Timber.i("updateCount : %s", selectedCount)
            }

            override fun onSelectionStarted() {
                binding.viewDelete.visibility = View.VISIBLE
            }

            override fun onSelectionFinished() {
                binding.viewDelete.visibility = View.GONE
            }

            // Opens the chat by its title and package, the same pair ChatActivity uses to load the
            // messages and to find a reply action.
            override fun onMessageClick(lastMessage: LastMessage, position: Int) {
                ChatActivity.start(context, lastMessage.msgTitle, lastMessage.pack)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // The adapter holds the current selection, so it performs the delete itself.
        binding.delete.setOnClickListener { adapter.deleteSelected() }
        return binding.root
    }

    /**
     * Replaces the contents instead of merging them: for example, an emission of 3 chats after one
     * of 5 leaves exactly 3 rows. With 0 rows the empty-history text replaces the list.
     */
    private fun setAdapter(messages: List<LastMessage>) {
        adapter.clearList()
        adapter.addAll(messages)

        if (adapter.size() == 0) {
            binding.textViewHistory.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.textViewHistory.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view be collected while the fragment object itself
        // lives on inside the pager.
        _binding = null
    }
}
