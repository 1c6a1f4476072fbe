package shop.whitezia.client.qwdtt;

import unnamed.HostActivity;

/**
 * The captcha screen of a qWDTT connection (process :vk), opened with the request_id of a pending captcha. Its screen comes with the captcha issue.
 */
public final class QwdttCaptchaActivity extends HostActivity {
}
