/*
 * Hilt's component managers call these builders to make child components. Each builder keeps the
 * parent implementation it was created with and passes it on in build(). The activity, fragment
 * and service builders also take their Android object through a setter, which must be called
 * before build(). That object is only checked and is not passed to the component it makes.
 */
package app.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * The builders Hilt's component managers ask for: activity-retained, activity, fragment and
 * service components, each made from its parent component.
 */
public final class ComponentBuilders {
    private ComponentBuilders() {
    }

    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final SingletonComponentImpl singletonImpl;

        public ActivityRetainedCBuilder(SingletonComponentImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
        }

        @Override
        public ActivityRetainedComponent build() {
            // A new retained component is made on each call, and it needs only the singleton
            // parent.
            return new ActivityRetainedComponentImpl(this.singletonImpl);
        }
    }

    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public final SingletonComponentImpl singletonImpl;
        public final ActivityRetainedComponentImpl activityRetainedImpl;
        public Activity activity;

        public ActivityCBuilder(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedImpl = activityRetainedImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // checkNotNull throws NullPointerException on null, so a null activity fails here
            // rather than later in build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // checkBuilderRequirement throws IllegalStateException when activity() was never
            // called.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            // The activity component gets both ancestors: the singleton and the retained component
            // this builder was created from.
            return new ViewModelFactoryComponent(this.singletonImpl, this.activityRetainedImpl);
        }
    }

    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public final ViewModelFactoryComponent activityImpl;
        public Fragment fragment;

        public FragmentCBuilder(ViewModelFactoryComponent activityImpl) {
            // The activity component is the only parent the fragment component needs.
            this.activityImpl = activityImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // The same rule as the activity builder applies: fragment() must have been called
            // first.
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(this.activityImpl);
        }
    }

    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        public final SingletonComponentImpl singletonImpl;
        public Service service;

        public ServiceCBuilder(SingletonComponentImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            // The service component hangs directly off the singleton, with no retained or activity
            // level between them.
            return new ServiceComponentImpl(this.singletonImpl);
        }
    }
}
