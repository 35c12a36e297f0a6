package app.net;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Asks for permissions on behalf of a fragment and answers whether all are granted.
 */
public class vb0 {

    private final Fragment fragment;
    private String[] permissions;

    public vb0(Fragment fragment) {
        this.fragment = fragment;
    }

    public vb0 n(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public void w(gg0<Boolean> answer) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            fragment.requestPermissions(permissions, 0xb0);
        }
        try {
            answer.accept(granted);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
