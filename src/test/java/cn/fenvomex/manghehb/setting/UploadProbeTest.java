package cn.fenvomex.manghehb.setting;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.viewmodel.UploadResponse;
import cn.fenvomex.manghehb.viewmodel.UploadViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UploadProbeTest {
    @Test
    public void probe() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("13800000001", "123456");
        Application app = RuntimeEnvironment.getApplication();
        File f = new File(app.getCacheDir(), "probe.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UploadViewModel vm = new UploadViewModel(app);
        TestSupport.idleUntil(() -> { try { Thread.sleep(200);} catch (Exception e) {} return true; });
        TestSupport.idleUntil(() -> { try { Thread.sleep(500);} catch (Exception e) {} return true; });
        LiveData<UploadResponse> data = vm.upload(f.getAbsolutePath());
        data.observeForever(r -> System.out.println("PROBE upload " + r.getCode() + " " + r.getMessage()));
        long t = System.currentTimeMillis();
        try {
            TestSupport.idleUntil(() -> data.getValue() != null && (data.getValue().isUploadComplete() || data.getValue().isFailed()));
        } finally {
            System.out.println("PROBE took " + (System.currentTimeMillis() - t) + " " + (data.getValue() == null ? null : data.getValue().getCode()));
            if (data.getValue() != null) System.out.println("PROBE url " + data.getValue().getData()[0].getRemoteUrl());
        }
    }
}
