package listener;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zalrodor.howistheweather.R;

/**
 * Click listener shared by several screens; the kind picks the action. Kind 8 is the welcome
 * page's button: it goes on to the locations page of the setup flow.
 */
public final class OnClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public OnClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 8:
                // Navigation errors are swallowed, so a repeated tap during the transition does
                // nothing.
                try {
                    NavHostFragment.findNavController((Fragment) this.owner).navigate(R.id.action_frgSetupWelcome_to_frgSetupLocations);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    // Navigation is not possible in the current state.
                }
                return;
            default:
                return;
        }
    }
}
