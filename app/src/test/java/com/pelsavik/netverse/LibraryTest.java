package com.pelsavik.netverse;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsavik.netverse.main.MainActivity;
import com.pelsavik.netverse.notification.view.NotificationFragment;

import org.junit.Test;

public class LibraryTest extends MenuAreaTest {

    @Test
    public void notifications() {
        logInAsAyu();
        MainActivity main = startApp();
        main.findViewById(R.id.notification_layout).performClick();
        settle();
        NotificationFragment fragment = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationFragment) {
                fragment = (NotificationFragment) f;
            }
        }
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        android.view.View root = fragment.requireView(); System.out.println("ROOT h=" + root.getHeight() + " parent=" + root.getParent() + " ph=" + ((android.view.View) root.getParent()).getHeight() + " rootLayoutReq=" + root.isLayoutRequested() + " clear=" + main.findViewById(R.id.clearButton).isShown() + " empty=" + fragment.requireView().findViewById(R.id.emptyView).getVisibility());
        System.out.println("ROWS " + rows(list).size() + " " + backend().requests() + " vis=" + list.isShown() + " h=" + list.getHeight() + " n=" + list.getAdapter().getItemCount());
        for (android.view.View r : rows(list)) System.out.println(texts(r));
    }
}
