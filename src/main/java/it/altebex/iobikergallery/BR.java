/*
 * Integer ids for bindable variables, which DataBinderMapperImpl maps back to their names.
 */
package it.altebex.iobikergallery;

public class BR {
  public static final int _all = 0;

  public static final int loading = 3;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
