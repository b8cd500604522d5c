/*
 * Robolectric tests for the profile screens: moving the account to another phone, uploading an
 * avatar from the gallery or the camera, changing the nickname and real-name certification. Each
 * test logs in a new user, reaches the screen through the Me tab, and checks the messages shown,
 * the avatar preference and the accounts held in the test server's store. Camera and gallery are
 * not run: the test takes the request the profile screen starts and answers it with a photo it
 * makes itself through receiveResult. The certification result and the pay password step are
 * handed back the same way.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.dalrilio.meibangflight.ui.BindNewPhoneActivity;
import com.dalrilio.meibangflight.ui.CertificationActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.ui.NicknameActivity;
import com.dalrilio.meibangflight.ui.PayPasswordActivity;
import com.dalrilio.meibangflight.ui.PersonSettingActivity;
import com.dalrilio.meibangflight.ui.UnbindPhoneActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;

/** The profile: change of the bound phone, avatar, nickname and real-name certification. */
public class AccountProfileTest extends AccountTest {

    /** A valid resident ID number (check character X). */
    private static final String ID_NUMBER = "11010519491231002X";

    @Test
    public void movesTheAccountToANewPhone() throws Exception {
        String phone = loginNewUser();
        UnbindPhoneActivity unbind = openUnbind();
        // Proves ownership of the current phone with its code and password before a new phone may
        // be bound.
        fillUnbind(unbind, phone, "secret1");
        click(unbind, R.id.bt_regis, "验证成功");
        BindNewPhoneActivity bind = next(unbind, BindNewPhoneActivity.class);
        String newPhone = newPhone();
        type(bind, R.id.et_username, newPhone);
        type(bind, R.id.et_phonecode, requestCode(bind, newPhone));
        click(bind, R.id.bt_regis, "绑定成功");
        LoginActivity login = next(bind, LoginActivity.class);
        // The old phone no longer maps to an account, so the account moved rather than being
        // copied; the login below uses the new phone with the old password.
        assertNull(server.store().user(phone));

        type(login, R.id.et_username, newPhone);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.bt_login);
        next(login, MainActivity.class);
    }

    @Test
    public void phoneChangeRefusesAWrongPasswordAndATakenPhone() throws Exception {
        String phone = loginNewUser();
        UnbindPhoneActivity unbind = openUnbind();
        // The empty form is refused first.
        click(unbind, R.id.bt_regis, "请输入手机号");
        fillUnbind(unbind, phone, "wrong1");
        click(unbind, R.id.bt_regis, "账号或密码错误");
        // Only the password is corrected; the code typed by fillUnbind is still accepted.
        type(unbind, R.id.et_password, "secret1");
        click(unbind, R.id.bt_regis, "验证成功");

        BindNewPhoneActivity bind = next(unbind, BindNewPhoneActivity.class);
        String taken = registerUser("secret1");
        type(bind, R.id.et_username, taken);
        type(bind, R.id.et_phonecode, requestCode(bind, taken));
        click(bind, R.id.bt_regis, "该手机号已注册");
        // The refusal leaves the account on its old phone.
        assertNotNull(server.store().user(phone));
    }

    @Test
    public void uploadsTheAvatarFromTheGalleryAndFromTheCamera() throws Exception {
        String phone = loginNewUser();
        PersonSettingActivity profile = openProfile();
        Intent pick = chooseAvatarSource(profile, 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery's answer is a file URI of a JPEG written into the app's files.
        String fromGallery = answer(profile, pick, new Intent().setData(Uri.fromFile(photoFile())), phone);
        // A real connection to the new avatar address checks that the server serves it as JPEG.
        assertEquals("image/jpeg", new URL(fromGallery).openConnection().getContentType());

        Intent camera = chooseAvatarSource(profile, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera's answer carries a Bitmap under the data extra; a second upload must yield a
        // different address.
        assertNotEquals(fromGallery, answer(profile, camera, new Intent().putExtra("data", photo()), phone));
    }

    @Test
    public void changesTheNicknameAndTheMeTabShowsIt() throws Exception {
        String phone = loginNewUser();
        PersonSettingActivity profile = openProfile();
        click(profile, R.id.rl_nick_name);
        NicknameActivity nickname = next(profile, NicknameActivity.class);
        // topbar_tv_titlea is the save button here; an empty nickname is refused.
        click(nickname, R.id.topbar_tv_titlea, "请输入昵称");
        type(nickname, R.id.et_nickname, "云端飞手");
        click(nickname, R.id.topbar_tv_titlea, "已修改");
        assertTrue(nickname.isFinishing());
        assertEquals("云端飞手", server.store().user(phone).nickName);
        // A freshly opened main screen shows the new name on the Me tab page.
        assertEquals("云端飞手", text(page(openMeTab(), 3), R.id.tv_name));
    }

    @Test
    public void certifiesTheRealNameThenAsksForAPayPassword() throws Exception {
        String phone = loginNewUser();
        MainActivity main = openMeTab();
        View me = page(main, 3);
        assertEquals("未认证", text(me, R.id.tv_renzheng));
        // The same view shows the state and opens the certification screen.
        click(me, R.id.tv_renzheng);
        CertificationActivity certification = next(main, CertificationActivity.class);
        // A new user has no pay password, so success asks for one and the pay password screen
        // follows.
        certify(certification, "张三", ID_NUMBER, "请设置您的支付密码");
        next(certification, PayPasswordActivity.class);
        assertEquals(Activity.RESULT_OK, shadowOf(certification).getResultCode());
        // The certification's OK result is handed to the main screen by receiveResult, after which
        // its label changes.
        shadowOf(main).receiveResult(new Intent(main, CertificationActivity.class), Activity.RESULT_OK, null);
        assertEquals("已认证", text(me, R.id.tv_renzheng));
        assertEquals(ID_NUMBER, server.store().user(phone).idNumber);
    }

    @Test
    public void certificationRefusesMissingFieldsAndABadIdAndSkipsAPayPasswordAlreadySet() throws Exception {
        // This account already has a pay password, so certification ends without the pay password
        // step.
        logIn(registerUserWithPayPassword("123456"));
        CertificationActivity certification = openFromMeTab(R.id.tv_renzheng, CertificationActivity.class);
        click(certification, R.id.btn_complete, "请输入姓名");
        type(certification, R.id.et_name, "张三");
        click(certification, R.id.btn_complete, "请输入身份证号码");
        // The number differs from ID_NUMBER only in its last character, and is refused.
        certify(certification, "张三", "110105194912310021", "身份证无效，不是合法的身份证号码");
        certify(certification, "张三", ID_NUMBER, "认证成功");
        assertTrue(certification.isFinishing());
        // The screen closes on success and starts nothing else.
        assertNull(shadowOf(certification).getNextStartedActivity());
    }

    private static PersonSettingActivity openProfile() throws Exception {
        return openFromMeTab(R.id.iv_head, PersonSettingActivity.class);
    }

    private static UnbindPhoneActivity openUnbind() throws Exception {
        PersonSettingActivity profile = openProfile();
        click(profile, R.id.rl_unbind_phone);
        return next(profile, UnbindPhoneActivity.class);
    }

    private static void fillUnbind(UnbindPhoneActivity unbind, String phone, String password) throws Exception {
        type(unbind, R.id.et_username, phone);
        type(unbind, R.id.et_phonecode, requestCode(unbind, phone));
        type(unbind, R.id.et_password, password);
    }

    /**
     * The toast is the message the completion tap is expected to show.
     */
    private static void certify(CertificationActivity certification, String name, String idNumber, String toast) throws Exception {
        type(certification, R.id.et_name, name);
        type(certification, R.id.et_idCard, idNumber);
        click(certification, R.id.btn_complete, toast);
    }

    /** Taps the avatar and picks camera (0) or gallery (1); returns the request the screen starts. */
    private static Intent chooseAvatarSource(PersonSettingActivity profile, int item) {
        click(profile, R.id.iv_head);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // The screen starts the camera or gallery for a result; the intent here is the request
        // that answer replies to.
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        return request.intent;
    }

    /**
     * Answers the camera or gallery request with the photo; waits for the upload and returns the
     * new avatar's address, which the screen keeps and the server holds for the user.
     */
    private static String answer(PersonSettingActivity profile, Intent request, Intent photo, String phone) throws Exception {
        // Cleared so the wait below cannot match the success toast of an earlier upload.
        ShadowToast.reset();
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, photo);
        waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        String icon = PreferencesUtil.getString("headimage");
        // The store keeps the icon with a {base} marker; the preference must hold it with the
        // server's base URL put in its place.
        assertEquals(server.store().user(phone).icon.replace("{base}", server.baseUrl()), icon);
        return icon;
    }

    private static Bitmap photo() {
        // An 80 by 60 bitmap filled with one colour, enough to encode and upload.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        return bitmap;
    }

    /** A JPEG in the app's files, as the gallery hands it over. */
    private static File photoFile() throws Exception {
        // Written under the app's files directory; each call overwrites the same file.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Compressed as JPEG at quality 90.
            photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
