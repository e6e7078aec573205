/*
 * Marker type that declares the Hilt view component together with ViewInjector and adds no members
 * of its own.
 */
package app.di;

import custom.ViewInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewComponent;

public final class ComponentMarker implements
  ViewInjector,
  ViewComponent,
  GeneratedComponent {
}
