/*
 * Shows a serialized list of Data rows in a ListView whose DataAdapter is wrapped in
 * CustomSwingBottomInAnimationAdapter. The list travels through the fragment arguments set by
 * newInstance. Every row click is forwarded, without its position, to the host activity through
 * OnNewsFragmentInteractionListener.
 */
package net.bellanix.gminabilgoraj.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import net.bellanix.gminabilgoraj.adapters.CustomSwingBottomInAnimationAdapter;
import net.bellanix.gminabilgoraj.adapters.DataAdapter;
import net.bellanix.gminabilgoraj.models.Data;

import java.util.ArrayList;

/**
 * A list of news, events or information rows.
 */
public class MainFragment extends Fragment {

    private static final String ARG_DATA = "data";

    public interface OnNewsFragmentInteractionListener {
        void onNewsFragmentInteraction();
    }

    private OnNewsFragmentInteractionListener listener;

    /**
     * putSerializable needs a Serializable value, which ArrayList is and List is not; onCreateView
     * casts it back to ArrayList<Data>.
     */
    public static MainFragment newInstance(ArrayList<Data> data) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement the listener, or attach fails with a
        // ClassCastException.
        listener = (OnNewsFragmentInteractionListener) activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<Data> data = (ArrayList<Data>) getArguments().getSerializable(ARG_DATA);
        ListView listView = new ListView(getActivity());
        CustomSwingBottomInAnimationAdapter adapter =
                new CustomSwingBottomInAnimationAdapter(new DataAdapter(getActivity(), data));
        adapter.setAbsListView(listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position and id are ignored, so every row triggers the same
                // callback.
                listener.onNewsFragmentInteraction();
            }
        });
        return listView;
    }
}
