/*
 * Activity base that adds an ev_network exception view, which the subclass layout must contain.
 * Tapping the view calls queryAgain through singleClick, and setExceptionViewVisibility shows or
 * hides it.
 */
package common;

import android.os.Bundle;
import android.view.View;

import com.jess.arms.mvp.Presenter;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.view.ExceptionView;

public abstract class RrsNetworkActivity<P extends Presenter> extends RRSBackActivity<P> {
    ExceptionView evNetwork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById finds ev_network only if super.onCreate has already set the content view.
        evNetwork = findViewById(R.id.ev_network);
        setRefreshListener();
    }

    private void setRefreshListener() {
        singleClick(evNetwork,v->{queryAgain();});
    }

    /**
     * 请求数据
     */
    protected abstract void queryAgain();

    /**
     * 添加没网时遮罩
     */
    public void setExceptionViewVisibility(boolean gone) {
        // true hides the view and false shows it.
        evNetwork.setVisibility(gone?View.GONE:View.VISIBLE);
    }
}
