// Stand-in for AgentWeb 4.x (com.just.agentweb.DefaultWebClient): only its OpenOtherPageWays setting is used.
package com.just.agentweb;

public class DefaultWebClient {
    /**
     * Only ASK exists in this stub; the library's enum has more values.
     */
    public enum OpenOtherPageWays {
        ASK
    }
}
