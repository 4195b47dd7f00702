/*
 * Base of the replay screen on plain AppCompatActivity. onCreate records the starting orientation,
 * and onConfigurationChanged compares each new one with it, calling requestLayout only on a real
 * change. The fragment helpers wrap FragmentManager transactions for subclasses.
 */
package com.dorvotro.zhiyu.ui.study.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the replay screen: tracks whether the screen is in landscape (isFullScreen), lays the
 * screen out again when that changes, and adds, removes and shows its fragments.
 */
public class PbBaseActivity extends AppCompatActivity {

    protected boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read at creation so the first comparison uses the real starting orientation. Without it,
        // a screen created in landscape would hold false, and its next configuration change would
        // call requestLayout(true) with no rotation.
        isFullScreen = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean fullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Configuration changes can also come from causes other than rotation, so only an
        // orientation flip reaches requestLayout.
        if (fullScreen != isFullScreen) {
            isFullScreen = fullScreen;
            requestLayout(fullScreen);
        }
    }

    /** Subclasses lay their views out for the full-screen or the portrait form. */
    protected void requestLayout(boolean fullScreen) {
    }

    protected void addFragment(int containerId, Fragment fragment) {
        addFragment(containerId, fragment, false, null);
    }

    protected void addFragment(int containerId, Fragment fragment, boolean addToBackStack, String tag) {
        // A null tag adds the fragment untagged. The same tag names the back-stack entry when
        // addToBackStack is true.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        // commitAllowingStateLoss lets the change run even after the activity's state was saved,
        // but the change is then lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    protected void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    protected void showDialogFragment(DialogFragment dialogFragment) {
        // The class's simple name is the tag, so two dialogs of the same class share one tag.
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
    }

    protected void onBackPressedExitImmediately() {
        finish();
    }
}
