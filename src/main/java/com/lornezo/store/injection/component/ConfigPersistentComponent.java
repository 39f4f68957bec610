/*
 * Component scoped @ConfigPersistent that depends on ApplicationComponent and creates
 * ActivitySubcomponent instances, each built with the ActivityModule passed in.
 */
package com.lornezo.store.injection.component;

import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.injection.module.ActivityModule;

import dagger.Component;

@ConfigPersistent
@Component(dependencies = ApplicationComponent.class)
public interface ConfigPersistentComponent {
    /**
     * activitySubcomponent方法提供了生成 ActivitySubcomponent 的能力。
     * @param module
     * @return Activity组件
     */
    ActivitySubcomponent activitySubcomponent(ActivityModule module);
}
