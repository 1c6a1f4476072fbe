package shop.whitezia.client.qwdtt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VkCallActivityTest {
    @Test
    public void aPastedLinkThatIsNotAFullHttpsVkLinkIsRefused() {
        VkCallActivity activity = Robolectric.buildActivity(VkCallActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        activity.link.setText("http://vk.ru/call/join/abc");

        root.getChildAt(3).performClick();

        assertEquals("Нужна полная HTTPS-ссылка VK-звонка", activity.status.getText().toString());
        assertEquals("https://vk.ru/calls", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
