/*
 * Names the modules Dagger combines into one singleton-scoped graph, and the provision methods
 * that are the graph's outward face. A component that depends on this one can receive only the
 * types returned here, so any binding that screens need must also get a method here.
 */
package common;

import android.app.Application;

import com.eldetix.waterstationbuyer.di.module.CacheModule;
import com.eldetix.waterstationbuyer.di.module.RrsClientModule;
import com.eldetix.waterstationbuyer.di.module.ServiceModule;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide Dagger graph. Each screen component depends on it and reads these objects from it.
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, ImageModule.class, GlobeConfigModule.class,
        RrsClientModule.class, ServiceModule.class, CacheModule.class})
public interface AppComponent {
    // Named like its return type and capitalised; implementations and callers must use exactly
    // this name.
    Application Application();

    //服务管理器,retrofitApi
    ServiceManager serviceManager();

    //缓存管理器
    CacheManager cacheManager();

    //Rxjava错误处理管理类
    RxErrorHandler rxErrorHandler();

    //图片管理器,用于加载图片的管理类,默认使用glide,使用策略模式,可替换框架
    ImageLoader imageLoader();

    //gson
    Gson gson();

    //用于管理所有activity
    AppManager appManager();
}
