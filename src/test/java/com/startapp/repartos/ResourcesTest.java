package com.startapp.repartos;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import com.startapp.repartos.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources built by aapt load as the app uses them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void splashLayoutInflatesWithItsViews() {
        Context ctx = RuntimeEnvironment.getApplication();
        ctx.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(ctx).inflate(R.layout.splash_activity, null);
        assertTrue(root.findViewById(R.id.logo) instanceof ImageView);
        assertTrue(root.findViewById(R.id.container) instanceof RelativeLayout);
    }
}
