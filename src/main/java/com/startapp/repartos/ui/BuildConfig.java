package com.startapp.repartos.ui;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.startapp.repartos.ui";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "RepartoAgua";
  public static final int VERSION_CODE = 340;
  public static final String VERSION_NAME = "9.6";
  public static final String ACTION_REFRESH_ITEMV = "com.startapp.reparto.agua.refresh.itemv";
  public static final String ACTION_REFRESH_ITEMV_PROV = "com.startapp.reparto.agua.refresh.itemvpr";
  public static final String ACTION_CHANGE_ITEMV = "com.startapp.reparto.agua.change.itemv";
  public static final boolean HIDDEN_APP = false;
  public static final String DATABASE_NAME = "RepartosApp_db";
  public static final String ACTION_REFRESH_FC = "com.startapp.reparto.agua.refresh.item.fc";
  public static final String ACTION_REFRESH_MOBRA = "com.startapp.reparto.agua.refresh.item.mobra";
  public static final String DATABASE_NAME_POSITION = "RepartosApp_position_db";
  public static final String ACTION_REFRESH_MOTIVO_BAJA = "com.startapp.reparto.agua.refresh.item.mbaja";
}
