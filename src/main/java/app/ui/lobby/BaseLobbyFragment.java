package app.ui.lobby;

import di.LobbyFragmentComponent;
import di.ViewModelHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;

import com.dorridex.matcher.ui.game.pregame.lobby.GameLobbyFragment;

import h5.h_2;

public abstract class BaseLobbyFragment
extends androidx.fragment.app.c_2 implements j5.b_2 {
    public h_2 contextWrapper;
    public volatile h5.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean hasContext;
    public boolean injected = false;

    @Override
    public final void B(Activity activity) {
        h0 = true;
        h_2 contextWrapper = this.contextWrapper;
        boolean bl = contextWrapper == null || h5.f_2.b(contextWrapper) == activity;
        L3.b_2.s(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LobbyFragmentInjector injector = (LobbyFragmentInjector)this.c();
            ((GameLobbyFragment)this).viewModelHolder = (ViewModelHolder)((LobbyFragmentComponent)injector).lobbyViewModelFactoryProvider.get();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LobbyFragmentInjector injector = (LobbyFragmentInjector)this.c();
            ((GameLobbyFragment)this).viewModelHolder = (ViewModelHolder)((LobbyFragmentComponent)injector).lobbyViewModelFactoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater layoutInflater = super.I(bundle);
        return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.o();
            this.contextWrapper = new h_2(context, this);
            this.hasContext = M3.a_2.x(super.o());
        }
    }

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new h5.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final g0_2 d() {
        return O3.b_2.n(this, super.d());
    }

    @Override
    public final Context o() {
        if (super.o() == null && !this.hasContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
}
