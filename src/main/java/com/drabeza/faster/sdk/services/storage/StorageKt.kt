package com.drabeza.faster.sdk.services.storage
