/*
 * Shared constants: the StartApp and AdMob IDs, the menu feed URL that AppaActivity uses as
 * JSONUrl, and three ADS_NATIVE integers.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge;

public interface BRILAREL {
    int ADS_NATIVE_JUMLAH = 10;
    int ADS_NATIVE_JARAK = 3;
    int ADS_NATIVE_DARI_ATAS = 1;

    String KODE_STARTAPP = "YOUR_STARTAPP_APP_ID";

    String KODE_ADMOB_INTERS = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    String KODE_ADMOB_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";

    String LINK_INDUK = "https://content.example/menu.json";
}
