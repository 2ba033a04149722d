package cn.tormerio.shell.xinjianjiaxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;

import cn.tormerio.shell.xinjianjiaxiao.wxapi.WXEntryActivity;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import net.sourceforge.gallarel.DrawableIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Test
	public void shareResultToastsThenFinishes() {
		for (int errCode : new int[] { 0, -2 }) {
			Intent intent = new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode);
			assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get()
					.isFinishing());
			assertEquals(errCode == 0 ? "分享成功" : "分享失败", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void shareIconIdsNameTheAppsDrawables() {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		for (int id : new int[] { DrawableIds.sharedIconFirst, DrawableIds.sharedIconSecond,
				DrawableIds.sharedIconThird }) {
			assertEquals("cn.tormerio.shell.xinjianjiaxiao", resources.getResourcePackageName(id));
			assertEquals("drawable", resources.getResourceTypeName(id));
			assertNotNull(resources.getDrawable(id, null));
		}
	}
}
