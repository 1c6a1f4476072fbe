package shop.whitezia.client.qwdtt;

import unnamed.HostActivity;

/**
 * The VK sign-in and call screen of a qWDTT connection (process :vk), opened with the request_id of a pending VK call session. Its screen comes with the VK call issue.
 */
public final class VkCallActivity extends HostActivity {
}
