package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import result.ActivityResult;

@RunWith(RobolectricTestRunner.class)
public class ComponentActivityTest {
    public static class Host extends ComponentActivity {
        final List<Object> results = new ArrayList<>();
        final ActivityResultLauncher<String> mic =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), results::add);
        final ActivityResultLauncher<Intent> pick =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), results::add);
    }

    /** Answers the pending request as the system's permission screen does. */
    private static void answerPermissions(Activity activity, int grant) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, grant);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    @Test
    public void permissionAndPickResultsReachTheCallbacksThroughTheFramework() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.mic.launch(Manifest.permission.RECORD_AUDIO);
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.mic.launch(Manifest.permission.RECORD_AUDIO);
        shadowOf(Looper.getMainLooper()).idle();
        activity.pick.launch(new Intent(Intent.ACTION_PICK));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://contacts/1")));

        assertEquals(Arrays.asList(false, true), activity.results.subList(0, 2));
        assertEquals("content://contacts/1", ((ActivityResult) activity.results.get(2)).data.getDataString());
    }
}
