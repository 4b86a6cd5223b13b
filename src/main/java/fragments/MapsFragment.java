/*
 * Inflates the maps card and wires its btnOpenList button to start ListMapActivityNew.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.Altalia.NgodingInc.ui.newui.ListMapActivityNew;

/** Content of the home screen's maps card: its button opens the maps list. */
public class MapsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_maps, container, false);
        // The intent is built from getActivity(), so the host activity is what starts the list
        // screen.
        view.findViewById(R.id.btnOpenList).setOnClickListener(v -> startActivity(new Intent(getActivity(), ListMapActivityNew.class)));
        return view;
    }
}
