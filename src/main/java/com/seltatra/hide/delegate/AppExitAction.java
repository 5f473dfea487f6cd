package com.seltatra.hide.delegate;

/**
 * Handed to GaiaClient.init for the virtual apps that the engine runs.
 */
public class AppExitAction {
}
