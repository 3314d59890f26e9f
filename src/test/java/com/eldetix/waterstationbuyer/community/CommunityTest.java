package com.eldetix.waterstationbuyer.community;

import android.content.Intent;

import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineDynamicActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.CommunityHandler;

import static org.junit.Assert.assertNotNull;

/** Job 66: a user's homepage lists the posts the backend holds for that user. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Before
    public void signIn() {
        Host.backend();
        MemberConstant.sIsLogin = true;
        MemberConstant.sToken = "token-1";
        MemberConstant.sMemberId = 1;
        MemberConstant.sMemberName = "张三";
    }

    @Test
    public void aUsersHomepageShowsHisPosts() {
        CommunityHandler.Post post = CommunityHandler.last.postsOf("2").get(0);
        Host host = Host.open(MineDynamicActivity.class, new Intent().putExtra("MEMBER_ID", "2"));
        host.waitForNetwork();

        assertNotNull("the homepage lists the post\n" + host.screen(), host.find(post.content));
    }
}
