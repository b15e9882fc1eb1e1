// SKELETON (to be replaced)
package com.mominis.platform;

import LorlaTro.*;
import LorlaTro.events.*;
import LorlaTro.menus.*;
import LorlaTro.tools.*;
import LorlaTro.tools.collision.*;
import LorlaTro.tools.zorder.*;
import com.mominis.platform.*;
import com.mominis.render.*;
import com.mominis.runtime.*;
import com.mominis.support.*;
import com.mominis.billing.*;
import com.mominis.scripting.*;
import com.mominis.analytics.*;
import mominis.common.*;
import mominis.common.utils.*;
import mominis.common.analytics.*;
import org.fenveto.core.*;
import org.fenveto.ads.*;
import lib.internal.*;
import platforms.Android.*;
import platforms.base.*;

public class PlatformFactory {
    public com.mominis.platform.Ads getAds() {
        return null;
    }
    public com.mominis.platform.Analytics getAnalytics() {
        return null;
    }
    public com.mominis.platform.OverlayManager getOverlayManager() {
        return null;
    }
    public com.mominis.platform.Playscape getPlayscape() {
        return null;
    }
    public AndroidPromotionsManager getPromotions() {
        return null;
    }
    public ResourceManager getResourceManager() {
        return null;
    }
    public ScriptIgnitionAbstract getScriptIgnition() {
        return null;
    }
    public com.mominis.platform.Storage getStorage() {
        return null;
    }
    public void setContext(GameApplication p0) {
        
    }
    public com.mominis.billing.Billing getBilling() { return null; }
    public void setBilling(com.mominis.billing.Billing billing) {}
}
