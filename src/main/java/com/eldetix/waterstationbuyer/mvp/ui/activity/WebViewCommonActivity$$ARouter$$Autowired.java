/*
 * Fills a WebViewCommonActivity's fields from its launch intent: the URL and title come from
 * string extras, while the close flag and app-from number keep the values the fields already hold
 * when their extras are missing.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewCommonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a WebViewCommonActivity, or this cast throws ClassCastException.
    WebViewCommonActivity substitute = (WebViewCommonActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("KEY_URL");
    substitute.mTitle = substitute.getIntent().getStringExtra("KEY_TITLE");
    substitute.mShowClose = substitute.getIntent().getBooleanExtra("KEY_CLOSE", substitute.mShowClose);
    substitute.mAppFrom = substitute.getIntent().getIntExtra("KEY_APP_FROM", substitute.mAppFrom);
  }
}
