/* Stand-in for the game SDK's native library libnative-gamesdk.so: LoginManager only loads it. */
int native_gamesdk_loaded = 1;
