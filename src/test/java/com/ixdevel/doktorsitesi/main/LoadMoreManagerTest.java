package com.ixdevel.doktorsitesi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreManagerTest {

    @Test
    public void loadsMoreOnlyBetweenLoadsAndBelowTheCount() {
        LoadMoreManager pages = new LoadMoreManager(new View(RuntimeEnvironment.getApplication()));
        pages.setMax(10);
        pages.add(6);
        assertTrue(pages.canLoadMore());
        pages.onLoadStart();
        assertFalse(pages.canLoadMore());
        pages.onLoadEnd();
        pages.add(4);
        assertEquals(10, pages.getOffset());
        assertFalse(pages.canLoadMore());
    }
}
