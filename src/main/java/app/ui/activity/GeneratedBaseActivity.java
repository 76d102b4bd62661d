/*
 * Hilt base activity shared by four screens, selected by the variant passed to the constructor.
 * The constructor registers a context-available listener: an ActivityTask, or a
 * SubscriptionContextListener for variant 2. ActivityTask then calls injectActivity, which fetches
 * the generated component through getComponentManager and casts it to the variant's injector type.
 * The component manager is created lazily and at most once, and the injected flag limits injection
 * to one run per instance. getDefaultViewModelProviderFactory wraps the AppCompat default factory
 * with Hilt's activity factory.
 */
package app.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorridex.matcher.ui.MainActivity;
import com.dorridex.matcher.ui.SplashAndFirstStartActivity;
import com.dorridex.matcher.ui.common.subscription.SubscriptionActivity;
import com.dorridex.matcher.ui.game.ActiveGameActivity;

import activegame.ActiveGameHostInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import navigation.NavigationHostInjector;
import pregame.PregameHostInjector;
import subscription.SubscriptionComponent;
import subscription.SubscriptionContextListener;

public abstract class GeneratedBaseActivity extends AppCompatActivity implements GeneratedComponentManager
{
    /**
     * Null until first requested; volatile so the unlocked check in getComponentManager sees a
     * manager fully built by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock that serializes creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Set before the component is fetched, so a second context callback, or a retry after fetching
     * threw, returns early.
     */
    public boolean injected;
    // 0: MainActivity, 1: SplashAndFirstStartActivity, 2: SubscriptionActivity, 3: ActiveGameActivity
    public final int variant;
    
    /**
     * Any variant other than 1 to 3, including 0, registers ActivityTask kind 0; variant 1 uses
     * kind 1 and variant 3 uses kind 2, and ActivityTask handles every kind the same way.
     */
    public GeneratedBaseActivity(final int variant) {
        super();
        this.variant = variant;
        // Assigned before the listener is registered, so the lock exists whenever injection runs.
        this.componentLock = new Object();
        this.injected = false;
        switch (variant) {
            default: {
                this.addOnContextAvailableListener(new ActivityTask(this, 0));
                break;
            }
            case 3: {
                this.addOnContextAvailableListener(new ActivityTask(this, 2));
                break;
            }
            case 2: {
                this.addOnContextAvailableListener(new SubscriptionContextListener(this));
                break;
            }
            case 1: {
                this.addOnContextAvailableListener(new ActivityTask(this, 1));
                break;
            }
        }
    }
    
    /**
     * All variants build the same manager around this activity; getComponentManager calls this and
     * caches the result.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.variant) {
            default: {
                return new ActivityComponentManager(this);
            }
            case 3: {
                return new ActivityComponentManager(this);
            }
            case 2: {
                return new ActivityComponentManager(this);
            }
            case 1: {
                return new ActivityComponentManager(this);
            }
        }
    }
    
    /**
     * The first call per instance resolves the component and casts it to the injector interface
     * for the variant; later calls return at once.
     */
    public final void injectActivity() {
        switch (this.variant) {
            // Variant 3 and any value outside 0 to 2 land here and require the activity to be an
            // ActiveGameActivity.
            default: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ((ActiveGameHostInjector)this.generatedComponent()).getClass();
                // These casts throw ClassCastException when the subclass does not match its
                // variant.
                final ActiveGameActivity activeGameActivity = (ActiveGameActivity)this;
                return;
            }
            case 2: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ((SubscriptionComponent)this.generatedComponent()).getClass();
                final SubscriptionActivity subscriptionActivity = (SubscriptionActivity)this;
                return;
            }
            case 1: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ((PregameHostInjector)this.generatedComponent()).getClass();
                final SplashAndFirstStartActivity splashActivity = (SplashAndFirstStartActivity)this;
                return;
            }
            case 0: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ((NavigationHostInjector)this.generatedComponent()).getClass();
                final MainActivity mainActivity = (MainActivity)this;
                return;
            }
        }
    }
    
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            default: {
                return this.getComponentManager().generatedComponent();
            }
            case 3: {
                return this.getComponentManager().generatedComponent();
            }
            case 2: {
                return this.getComponentManager().generatedComponent();
            }
            case 1: {
                return this.getComponentManager().generatedComponent();
            }
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            default: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 3: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }
    
    /**
     * Double-checked locking: once the manager exists, the unlocked read skips the lock, and the
     * second check inside the lock keeps two threads that both saw null from building two
     * managers.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.variant) {
            default: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
            case 3: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
            case 2: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
            case 1: {
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            }
        }
    }
}
