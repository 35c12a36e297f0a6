/*
 * Uses a real ShopSpecPopWindow under Robolectric to check that a second tap on the plus button
 * made at once is dropped. A tap made after the main looper has idled for a second goes through.
 * The count and the total price are read back from the popup's views.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fentatro.nong.R;
import com.fentatro.nong.bean.GoodsDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ClickGuardTest {

    @Test
    public void aQuickSecondClickOnTheSameViewIsDroppedALaterOneRuns() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GoodsDetailBean goods = new GoodsDetailBean();
        // A price of 10 makes the expected total after three counted taps 3 × 10 = 30.0.
        goods.setPrice(10);
        goods.setOriginalPrice(12);
        goods.setImages(Collections.singletonList("http://127.0.0.1:1/none.png"));
        goods.setNames(new ArrayList<>());
        View content = new ShopSpecPopWindow(activity, goods).getContentView();
        TextView count = content.findViewById(R.id.count);
        View plus = content.findViewById(androidx.appcompat.R.id.add);

        plus.performClick();
        // The count starts at 1, so the first tap makes it 2; the second tap, with no time passed,
        // leaves it at 2.
        assertEquals("2", count.getText().toString());
        plus.performClick();
        assertEquals("2", count.getText().toString());

        // Moving the main looper's clock on by a second lets the guard accept the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        plus.performClick();
        assertEquals("3", count.getText().toString());
        assertEquals("共计30.0元", ((TextView) content.findViewById(R.id.total_price)).getText().toString());
    }
}
