// SKELETON (to be replaced)
package lib.internal;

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

public class LocationData {
    public LocationData(LocManager p0) {
    }
    public LocationData(LocManager p0, String p1) {
    }
    public String city;
    public String country;
    public String ip;
    public double latitude;
    public double longitude;
    public String postalCode;
    public int precision;
    public String region;
    public String timezone;
    public boolean isValid() {
        return false;
    }
    public String toJson() {
        return null;
    }
}
