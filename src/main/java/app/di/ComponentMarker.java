package app.di;

import custom.ViewInjector;

/**
 * Has no fields or methods of its own and only declares the interfaces it implements.
 */
public final class ComponentMarker implements
  ViewInjector,
  A6.a_2 {
}
