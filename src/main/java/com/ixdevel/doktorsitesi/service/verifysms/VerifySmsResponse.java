/*
 * Verify answer, parsed with the same success and message keys as SendVerifySmsResponse.
 */
package com.ixdevel.doktorsitesi.service.verifysms;

import com.ixdevel.doktorsitesi.service.sendverifysms.SendVerifySmsResponse;

public class VerifySmsResponse extends SendVerifySmsResponse {
}
