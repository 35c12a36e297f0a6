package com.fentatro.nong.main.fragment;

import android.view.View;

import com.fentatro.nong.contact.activity.ContactsActivity;

public class ContactsClickListener implements View.OnClickListener {

    private final SessionListFragment fragment;

    public ContactsClickListener(SessionListFragment fragment) {
        this.fragment = fragment;
    }

    // Repeated clicks are filtered by the AspectDoubleClick aspect woven in at build time.
    @Override
    public void onClick(View v) {
        // Opening contacts clears the friend request badge. The next AddFriend event restarts the
        // count at 1.
        ContactsActivity.start(fragment.getContext());
        fragment.friendRequestBadge.setVisibility(View.GONE);
    }
}
