// Stand-in for the Baijiayun live constants (com.baijiayun.livecore.context.LPConstants; proprietary): the client
// types a second login of the same account can come from.
package com.baijiayun.livecore.context;

public class LPConstants {
    public enum LPEndType {
        PC_H5, PC_HTML, PC_Client, PC_MAC_Client, Android, iOS
    }
}
