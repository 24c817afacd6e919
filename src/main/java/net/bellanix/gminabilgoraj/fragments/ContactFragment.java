/*
 * Renders one Contact, passed in through the fragment's arguments, as a single padded TextView
 * with one detail per line.
 */
package net.bellanix.gminabilgoraj.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.bellanix.gminabilgoraj.models.Contact;

/**
 * Shows the office's name, address, phone and e-mail.
 */
public class ContactFragment extends Fragment {

    private static final String ARG_CONTACT = "contact";

    /**
     * The only route that fills the arguments onCreateView reads; a fragment made with the bare
     * constructor has none and fails there. Arguments are kept when the system recreates the
     * fragment, so the contact survives that too.
     */
    public static ContactFragment newInstance(Contact contact) {
        ContactFragment fragment = new ContactFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTACT, contact);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Contact contact = (Contact) getArguments().getSerializable(ARG_CONTACT);
        TextView view = new TextView(getActivity());
        view.setPadding(32, 32, 32, 32);
        view.setText(contact.getName() + "\n" + contact.getAddress() + "\n"
                + contact.getPhone() + "\n" + contact.getEmail());
        return view;
    }
}
