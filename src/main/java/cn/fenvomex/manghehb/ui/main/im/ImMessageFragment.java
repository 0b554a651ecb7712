/*
 * Shows the chat conversation list with an empty-state view that appears only while the list has
 * no data. The list comes from a TUIConversationFragment that the inflated layout hosts as a child
 * under R.id.content. Once the view exists, the code reaches that fragment's list adapter and
 * registers a data observer. Each of the observer's change, insert and remove callbacks recomputes
 * the empty view's visibility from the adapter's current data source.
 */
package cn.fenvomex.manghehb.ui.main.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.utls.CollectionsCompat;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

public class ImMessageFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.main_im_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View viewEmpty = view.findViewById(R.id.view_empty);

        // The child must already exist when this runs; if the layout does not declare it under
        // this id, the lookup returns null and the next line throws.
        TUIConversationFragment conversationFragment = (TUIConversationFragment) getChildFragmentManager().findFragmentById(R.id.content);
        ConversationListAdapter adapter = conversationFragment.getConversationLayout().getConversationList().getAdapter();
        // Visibility changes only when a notification arrives, so until the first one the empty
        // view keeps whatever visibility the layout gives it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // The check reads the full data source rather than the notified range, so every
                // callback reaches the same answer.
                viewEmpty.setVisibility(CollectionsCompat.isEmpty(adapter.getDataSource()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                viewEmpty.setVisibility(CollectionsCompat.isEmpty(adapter.getDataSource()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                viewEmpty.setVisibility(CollectionsCompat.isEmpty(adapter.getDataSource()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                viewEmpty.setVisibility(CollectionsCompat.isEmpty(adapter.getDataSource()) ? View.VISIBLE : View.GONE);
            }
        });
    }
}
